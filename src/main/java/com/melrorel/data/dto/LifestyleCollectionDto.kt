package com.melrorel.data.dto

import nj.b_2

/**
 * prizeIds defaults to an empty list; every other field must be supplied.
 */
data class LifestyleCollectionDto(
    @b_2("Id")
    val id: String,

    @b_2("DisplayName")
    val displayName: String,

    @b_2("SortOrder")
    val sortOrder: Int,

    @b_2("PrizeIds")
    val prizeIds: List<Int> = emptyList()
)
