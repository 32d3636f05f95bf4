package app.competitions

import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.coroutines.flow.Flow

/**
 * Source of the user's authentication status; [state] emits each change (logged in with the
 * user id, logged out).
 */
interface AuthenticationStatusInterface {
    val state: Flow<AuthenticationStatus>
}
