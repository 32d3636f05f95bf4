package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto
import kotlinx.coroutines.flow.Flow

/**
 * The "show spin" pushes of the spin-a-wheel game (SAW_SHOW_SPIN_PUSH) as the Telvonex web socket
 * receives them.
 */
class TelvonexSawSpinPushEventUseCase(
    val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<SawShowSpinPushDto> = telvonexWSInterface.sawShowSpinPushFlow
}
