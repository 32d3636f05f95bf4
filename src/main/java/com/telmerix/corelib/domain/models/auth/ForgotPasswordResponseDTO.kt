package com.telmerix.corelib.domain.models.auth

import nj.b_2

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
    @b_2("success") val success: Boolean,
    @b_2("leftCountAttempt") val leftCountAttempt: Int? = null,
    @b_2("forgotToken") val forgotToken: String? = null
)
