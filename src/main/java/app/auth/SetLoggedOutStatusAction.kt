/*
 * Marks the user as logged out by writing an AuthenticationStatus with a null user id and the
 * LoggedOut state into the status flow, then returns Success.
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

class SetLoggedOutStatusAction(
    private val authenticationStatusInterface: AuthenticationStatusInterface
) : BasePlayer<Any?, Unit>(7) {
    /**
     * The injected interface must be an AuthenticationStatusSource, otherwise the cast throws
     * ClassCastException and no status is written.
     */
    suspend fun setLoggedOutStatus(scope: CoroutineScope?): ApiResult<Unit> {
        // Publishes the new status to the status flow
        val statusFlow = (authenticationStatusInterface as AuthenticationStatusSource).statusFlow
        val status = AuthenticationStatus(
            null,
            AuthState.LoggedOut
        )
        // Overwrites whatever status was there, including an authenticated one that holds a user
        // id.
        statusFlow.value = status
        return Success(Unit)
    }

    override suspend fun loadAsync(params: Any?, scope: CoroutineScope?): ApiResult<Unit> {
        return setLoggedOutStatus(scope)
    }
}
