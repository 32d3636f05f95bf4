package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.domain.models.telvonex.UserResponse
import kotlinx.coroutines.flow.Flow

/**
 * The socket's answers to IDENTIFY_USER (the player's Telvonex profile), the latest one first for a late collector.
 */
class TelvonexUserResponseUseCase(
    private val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<UserResponse> = telvonexWSInterface.userResponseFlow
}
