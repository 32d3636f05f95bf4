package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * Response to a restrict-competition request.
 */
data class RestrictCompetitionResponseDto(
    @SerializedName("success")
    val success: Boolean
)
