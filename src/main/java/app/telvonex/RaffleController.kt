package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistory
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Construction starts four IO collectors with unreferenced scopes that run until their streams
 * end. selectedRaffleId starts at 0 and is read by the list handler, so set it before list
 * responses arrive. History starts as an empty list; list and run start null.
 */
class RaffleController(
    val telvonexWSInterface: NetworkClient
) {

    // История тиражей
    val drawHistoryFlow: MutableStateFlow<List<RaffleDrawHistory>?> = MutableStateFlow(emptyList())

    // Информация о лоте (все тиражи)
    val raffleListFlow: MutableStateFlow<RaffleListResponse?> = MutableStateFlow(null)
    // Детали тиража
    val drawRunFlow: MutableStateFlow<RaffleDrawRunResponse?> = MutableStateFlow(null)
    // текущий выбранный лот
    var selectedRaffleId: Int = 0

    // запускаем все потоки
    init {
        // подписка на лоты
        CoroutineScope(Dispatchers.IO).launch(
            block = RaffleFlowLauncher(RafflePublicResponseType.LIST, this)
        )
        // подписка на историю тиражей
        CoroutineScope(Dispatchers.IO).launch(
            block = RaffleFlowLauncher(RafflePublicResponseType.HISTORY, this)
        )
        // подписка на запуски тиражей
        CoroutineScope(Dispatchers.IO).launch(
            block = RaffleFlowLauncher(RafflePublicResponseType.RUN, this)
        )
        // An opt-in reply lists the raffles again, so that the draw shows the user opted in.
        CoroutineScope(Dispatchers.IO).launch { telvonexWSInterface.raffleOptinFlow.collect { telvonexWSInterface.getRaffles() } }
    }

    /** The raffle list, the draw history and the draw run, each as it arrives (for the raffle page). */
    operator fun invoke(params: Unit, scope: CoroutineScope?): Flow<Any?> = merge(raffleListFlow, drawHistoryFlow, drawRunFlow)

}
