package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * prizeIds defaults to an empty list; every other field must be supplied.
 */
data class LifestyleCollectionDto(
    @SerializedName("Id")
    val id: String,

    @SerializedName("DisplayName")
    val displayName: String,

    @SerializedName("SortOrder")
    val sortOrder: Int,

    @SerializedName("PrizeIds")
    val prizeIds: List<Int> = emptyList()
)
