package com.telmerix.corelib.domain.models.auth

import com.telmerix.corelib.domain.models.business.NextActionDto
import nj.b_2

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
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String,
    @b_2("authHash") val authHash: String,
    @b_2("next") val next: NextActionDto? = null
)
