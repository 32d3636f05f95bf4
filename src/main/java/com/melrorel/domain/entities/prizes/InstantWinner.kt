package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from the property names, and torsaVikRef is never null because it defaults to
 * empty.
 */
data class InstantWinner(
    @field:SerializedName("WinnerName")
    val userName: String? = null,
    @field:SerializedName("DateWon")
    val dateWon: String?,
    @field:SerializedName("TorsaVikRef")
    val torsaVikRef: String = ""
)
