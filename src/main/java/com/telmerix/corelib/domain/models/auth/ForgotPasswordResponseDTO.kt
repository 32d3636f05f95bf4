package com.telmerix.corelib.domain.models.auth

import com.google.gson.annotations.SerializedName

/**
 * ForgotPasswordResponseDTO
 * -------------------------
 * Response from forgot password request.
 *
 * Contains:
 *   - success status
 *   - number of remaining attempts
 *   - forgot token for verification, if any
 */
data class ForgotPasswordResponseDTO(
    @SerializedName("success") val success: Boolean,
    @SerializedName("leftCountAttempt") val leftCountAttempt: Int? = null,
    @SerializedName("forgotToken") val forgotToken: String? = null
)
