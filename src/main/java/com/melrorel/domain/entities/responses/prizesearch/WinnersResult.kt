package com.melrorel.domain.entities.responses.prizesearch

import nj.b_2

/**
 * Every field defaults to null; totalPrizeWon and totalWinnersCount are held as strings, not
 * numbers.
 */
data class WinnersResult(
    @field:b_2("title")
    val title: String? = null,
    @field:b_2("totalPrizeWon")
    val totalPrizeWon: String? = null,
    @field:b_2("totalWinnersCount")
    val totalWinnersCount: String? = null,
    @field:b_2("winnerList")
    val winnerList: List<WinnerResult>? = null,
    @field:b_2("winnerCategories")
    val winnerCategories: List<WinnerCategoryResult>? = null
)
