package com.telmerix.corelib.domain.models.auth

import com.telmerix.corelib.domain.models.business.NextActionDto
import com.google.gson.annotations.SerializedName

/**
 * ForgotPasswordROResponseDTO
 * ---------------------------
 * Response mapping:
 *  - success (Boolean)
 *  - message (String)
 *  - authHash (String)
 *  - next - optional next action
 */
data class ForgotPasswordROResponseDTO(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("authHash") val authHash: String,
    @SerializedName("next") val next: NextActionDto? = null
)
