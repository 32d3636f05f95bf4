package com.melrorel.domain.entities.prizes

import json.JsonFieldName

/**
 * JSON keys differ from the property names, and torsaVikRef is never null because it defaults to
 * empty.
 */
data class InstantWinner(
    @field:JsonFieldName("WinnerName")
    val userName: String? = null,
    @field:JsonFieldName("DateWon")
    val dateWon: String?,
    @field:JsonFieldName("TorsaVikRef")
    val torsaVikRef: String = ""
)
