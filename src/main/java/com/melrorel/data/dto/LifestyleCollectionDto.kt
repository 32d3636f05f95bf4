package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * prizeIds defaults to an empty list; every other field is expected to be supplied.
 * Every parameter has a default so Gson can use the no-argument constructor.
 */
data class LifestyleCollectionDto(
    @SerializedName("Id")
    val id: String = "",

    @SerializedName("DisplayName")
    val displayName: String = "",

    @SerializedName("SortOrder")
    val sortOrder: Int = 0,

    @SerializedName("PrizeIds")
    val prizeIds: List<Int> = emptyList()
)
