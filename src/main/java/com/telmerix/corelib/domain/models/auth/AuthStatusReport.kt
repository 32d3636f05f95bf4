package com.telmerix.corelib.domain.models.auth

import session.AuthState

/**
 * Aggregate representation of auth status.
 */
data class AuthStatusReport(
    val authToken: AuthToken? = null,
    val userIdentfier: String? = null,
    val authStatus: AuthState = AuthState.Initial
)
