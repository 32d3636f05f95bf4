/*
 * Carries whether the OTP is verified, plus attempt counters for sending and verifying.
 */
package com.telmerix.corelib.domain.models

data class OtpStateResponse(
    val verified: Boolean?,
    val sendAttempts: AttemptsInfo?,
    val verifyAttempts: AttemptsInfo?,
)
