package analytics2

import com.melrorel.domain.entities.AuthenticationStatus

/**
 * What the Telvonex web socket needs from the app's auth side: the signed-in user, the push token
 * and the user's session state, and a refresh of the user hash.
 */
interface RequestBuilder {
    suspend fun getAuthenticationStatus(): AuthenticationStatus
    suspend fun getFcmToken(): String?
    suspend fun getSessionState(userId: String): SessionState
    suspend fun refreshHash()
}
