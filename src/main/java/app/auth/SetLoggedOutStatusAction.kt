package app.auth

import app.competitions.CacheSource
import app.logging.core.BasePlayer
import app.network2.AuthenticationStatusSource
import app.result.Success
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.CoroutineScope

class SetLoggedOutStatusAction(
    private val authenticationStatusInterface: CacheSource
) : BasePlayer(7) {
    /**
     * Publishes a LoggedOut status with a null userid. The source must also be an
     * AuthenticationStatusSource, or the cast throws.
     */
    suspend fun setLoggedOutStatus(scope: CoroutineScope?): Any? {
        // Publishes the new status to the status flow
        val statusFlow = (authenticationStatusInterface as AuthenticationStatusSource).statusFlow
        val status = AuthenticationStatus(
            null,
            AuthState.LoggedOut
        )
        statusFlow.j(null, status)
        return Success(Unit)
    }

    override suspend fun execute(params: Any?, scope: CoroutineScope?): Any? {
        return setLoggedOutStatus(scope)
    }
}
