package services

import com.telmerix.corelib.domain.models.auth.AuthToken

/**
 * The player's events web socket as TokenManager drives it: (re)connected with each new token,
 * disconnected and its event flows cleared when the token is cleared.
 */
interface WebSocketEvents {
    suspend fun connectOrRestart(token: AuthToken)

    suspend fun disconnectAndClearFlows()
}
