package com.telmerix.corelib.data.repositoryimpl

import com.melrorel.domain.entities.AuthenticationStatus
import session.AuthState

// Collects auth state changes and keeps the Telvonex connection in step with them
internal class TelvonexWSRepositoryAuthObserver(private val repository: TelvonexWSRepository) {

    /**
     * State 0 reconnects only on a token change, states 1 and 2 always force a reconnect, and
     * state 3 leaves the connection alone.
     */
    suspend fun onAuthState(state: AuthState) {
        // Branches follow the declaration order of AuthState
        when (state.ordinal) {
            0 -> {
                // Re-connect using the latest resolved token
                val auth: AuthenticationStatus = repository.authProvider.getAuthenticationStatus()
                val token = auth.userId.orEmpty().ifEmpty { "00000000-0000-0000-0000-000000000000" }
                // An unchanged token skips the reconnect, so repeated emissions of the same status
                // don't restart the socket.
                if (repository.lastToken != token) {
                    repository.lastToken = token
                    repository.forceReconnect()
                }
            }
            1, 2 -> {
                // No usable token – drop it and reconnect
                repository.lastToken = null
                // Any pending hash retry is cancelled before the reconnect.
                repository.cancelHashRetry()
                repository.forceReconnect()
            }
            3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
