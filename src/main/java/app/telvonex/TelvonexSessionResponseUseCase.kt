package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto
import kotlinx.coroutines.flow.Flow

/**
 * The Telvonex session response use case: the replies to the socket's session set-up
 * (INIT_SESSION), the latest one first for a late collector.
 */
class TelvonexSessionResponseUseCase(
     val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<TelvonexSessionResponseDto> = telvonexWSInterface.sessionResponseFlow
}
