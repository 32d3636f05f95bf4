package com.telmerix.corelib.domain.models.auth

/**
 * How a [LoginRestrictionOutcome] is applied.
 */
enum class LoginRestrictionPhase {
    /** Outcome of a verify-code or resend call. */
    Verify,

    /** Outcome of removing a pending device. */
    RemovePending,
}
