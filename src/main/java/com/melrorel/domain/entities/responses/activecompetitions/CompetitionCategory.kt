/*
 * Gson-mapped competition category: type is required, texts and image are optional, and JSON
 * competitionIds fills the competitions list.
 */
package com.melrorel.domain.entities.responses.activecompetitions

import com.google.gson.annotations.SerializedName

data class CompetitionCategory(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("competitionIds") val competitions: List<Int>?,
)
