package services

import com.telmerix.corelib.domain.models.auth.AuthToken

/**
 * Tells the corelib's listeners the player's current auth token: TokenManager publishes the stored
 * token at start and on each store, and no token (null) when it clears it.
 */
interface AuthStatusSignal {
    suspend fun publish(token: AuthToken? = null)
}
