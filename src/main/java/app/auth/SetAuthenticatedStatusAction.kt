/*
 * Marks the user as authenticated by writing an AuthenticationStatus built from the login's userid
 * into the status flow, then returns Success.
 */
package app.auth

import app.competitions.AuthenticationStatusInterface
import app.logging.core.BasePlayer
import app.network2.AuthenticationStatusSource
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.CoroutineScope
import session.AuthState

class SetAuthenticatedStatusAction(
    private val authenticationStatusInterface: AuthenticationStatusInterface
) : BasePlayer<LoginData, Unit>(7) {
    /**
     * The injected interface must be an AuthenticationStatusSource, or the cast throws
     * ClassCastException before anything is published.
     */
    suspend fun setAuthenticatedStatus(loginData: LoginData): ApiResult<Unit> {
        // Publishes the new status to the status flow
        val statusFlow = (authenticationStatusInterface as AuthenticationStatusSource).statusFlow
        val status = AuthenticationStatus(
            loginData.userid,
            AuthState.Authenticated
        )
        // The session from LoginData is not stored here; only userid goes into the status.
        statusFlow.value = status
        return Success(Unit)
    }

    override suspend fun loadAsync(params: LoginData, scope: CoroutineScope?): ApiResult<Unit> {
        return setAuthenticatedStatus(params)
    }
}
