package com.telmerix.corelib.domain.models.auth

import java.util.Date

/**
 * AuthToken
 * -------------------------
 * Represents an authentication token.
 *
 * Fields:
 *  - value: The token value itself
 *  - expiration: The {@link java.util.Date} when the token expires
 *  - refreshToken: The refresh token to obtain a new access token
 */
data class AuthToken(
    val value: String,
    val expiration: Date,
    val refreshToken: String
)
