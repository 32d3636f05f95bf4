package com.telmerix.corelib.domain.models.auth

import app.result.ApiResult

/**
 * The result of calling one of the flow-specific login-restriction utility API methods.
 *
 * Wraps the latest auth hash known after the call together with the [ApiResult] outcome.
 *
 * @param latestAuthHash The auth hash after this call.
 * @param result The call outcome.
 * @param phase How the outcome is to be applied; defaults to [LoginRestrictionPhase.Verify].
 */
data class LoginRestrictionOutcome<T>(
    val latestAuthHash: String,
    val result: ApiResult<T>,
    val phase: LoginRestrictionPhase = LoginRestrictionPhase.Verify
)
