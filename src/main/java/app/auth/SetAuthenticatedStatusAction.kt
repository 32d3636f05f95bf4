package app.auth

import app.competitions.CacheSource
import app.logging.core.BasePlayer
import app.network2.AuthenticationStatusSource
import app.result.Success
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.CoroutineScope

class SetAuthenticatedStatusAction(
    private val authenticationStatusInterface: CacheSource
) : BasePlayer(7) {
    /**
     * Only userid is published; session is not read. The source must also be an
     * AuthenticationStatusSource, or the cast throws.
     */
    suspend fun setAuthenticatedStatus(loginData: LoginData): Any {
        // Publishes the new status to the status flow
        val statusFlow = (authenticationStatusInterface as AuthenticationStatusSource).statusFlow
        val status = AuthenticationStatus(
            loginData.userid,
            AuthState.Authenticated
        )
        statusFlow.j(null, status)
        return Success(Unit)
    }

    override suspend fun execute(params: Any?, scope: CoroutineScope?): Any? {
        // params must be a LoginData, or the cast throws.
        return setAuthenticatedStatus(params as LoginData)
    }
}
