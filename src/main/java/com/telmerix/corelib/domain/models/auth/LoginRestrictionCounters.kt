package com.telmerix.corelib.domain.models.auth

/**
 * Stores verification and resend attempt counters.
 */
data class LoginRestrictionCounters(
    val verificationAttemptsRemaining: Int?,
    val resendAttemptsRemaining: Int?
)
