package app.network2

import app.competitions.AuthenticationStatusInterface
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import session.AuthState

/**
 * Holds the user's authentication status; the log-in and log-out actions publish to [statusFlow]
 * and [state] gives it to the collectors. It starts as [AuthState.Initial].
 */
class AuthenticationStatusSource : AuthenticationStatusInterface {
    val statusFlow = MutableStateFlow(AuthenticationStatus(null, AuthState.Initial))

    override val state: Flow<AuthenticationStatus>
        get() = statusFlow
}
