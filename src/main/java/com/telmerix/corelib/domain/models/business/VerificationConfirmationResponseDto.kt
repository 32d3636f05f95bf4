/*
 * Response holding one code, which Gson maps from the JSON field named code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class VerificationConfirmationResponseDto(
    @SerializedName("code")
    val code: String
)
