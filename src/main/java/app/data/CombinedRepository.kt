package app.data

import analytics2.RequestBuilder
import analytics2.SessionState
import app.analytics2.UserAgentProvider
import app.competitions.AccountRepository
import app.competitions.AuthenticationStatusInterface
import com.google.firebase.messaging.FirebaseMessaging
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * What the Telvonex web socket reads from the app's auth side: the auth status store, the account
 * repository, the web user agent, and the push token.
 */
class CombinedRepository(
    val authStore: AuthenticationStatusInterface,
    val authRepository: AccountRepository,
    private val userAgentProvider: UserAgentProvider,
) : RequestBuilder {

    /** The client the socket reports itself as. */
    data class ClientInfo(val agent: String)

    val clientInfo: ClientInfo
        get() = ClientInfo(userAgentProvider.userAgent)

    /** The signed-in user's id, null when nobody is signed in; a new value on each auth change. */
    val tokenFlow: Flow<String?> = authStore.state.map { it.userId }

    override suspend fun getAuthenticationStatus(): AuthenticationStatus = authStore.state.first()

    /**
     * Null when Firebase cannot give a token within 5 s (no Play services, no network), so the
     * identify message is still sent.
     */
    override suspend fun getFcmToken(): String? =
        withTimeoutOrNull(5_000L) {
            runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
        }

    override suspend fun getSessionState(userId: String): SessionState = SessionState.Anonymous

    /** The app keeps no user hash, so there is nothing to refresh. */
    override suspend fun refreshHash() = Unit
}
