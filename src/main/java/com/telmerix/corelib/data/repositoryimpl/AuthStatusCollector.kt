/*
 * Collects auth status reports and, for each report whose status is anything other than
 * Authenticated, invalidates the verification repository's code status cache; authenticated
 * reports leave it untouched.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.auth.AuthStatusReport
import kotlinx.coroutines.flow.FlowCollector
import session.AuthState

internal class AuthStatusCollector(
    private val repository: VerificationRepository
) : FlowCollector<AuthStatusReport> {
    override suspend fun emit(value: AuthStatusReport) {
        //clear verification code cache when no longer authenticated

            if (value.authStatus != AuthState.Authenticated) {
                repository.codeStatusCache.invalidate()
            }
    }
}
