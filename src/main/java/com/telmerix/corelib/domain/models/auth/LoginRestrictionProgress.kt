package com.telmerix.corelib.domain.models.auth

/**
 * Parsed data from the login-restriction utility API payload after a verify-code call.
 */
data class LoginRestrictionProgress(
    val authHash: String?,
    val verificationAttemptsRemaining: Int?,
    val resendAttemptsRemaining: Int?
)
