package com.melrorel.domain.entities.responses.prizesearch

import nj.b_2

/**
 * The "HouseWinners" key repeats inside, so the winners sit two levels deep.
 */
data class HouseWinnersWrapperResult(
    @b_2("HouseWinners")
    val houseWinners: WinnersResult? = null
)
