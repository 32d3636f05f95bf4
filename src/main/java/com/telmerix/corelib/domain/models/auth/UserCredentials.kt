package com.telmerix.corelib.domain.models.auth

/**
 * Represents a set of user credentials.
 *
 * @property userName The user's name.
 * @property password The user's password.
 * @property active Flag sent along with the credentials; defaults to true.
 */
data class UserCredentials(
    val userName: String,
    val password: String,
    val active: Boolean = true,
)
