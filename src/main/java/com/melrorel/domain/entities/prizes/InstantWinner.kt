package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from the property names, and torsaVikRef is never null: it reads as empty when
 * the key is missing or null (Gson may skip the constructor's default).
 */
data class InstantWinner(
    @field:SerializedName("WinnerName")
    val userName: String? = null,
    @field:SerializedName("DateWon")
    val dateWon: String?,
    @field:SerializedName("TorsaVikRef")
    private val torsaVikRefOrNull: String? = ""
) {
    val torsaVikRef: String get() = torsaVikRefOrNull ?: ""
}
