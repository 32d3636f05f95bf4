package app.telvonex

import analytics2.NetworkClient
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Construction starts three IO collectors with unreferenced scopes that run until their streams
 * end. selectedRaffleId starts at 0 and is read by the list handler, so set it before list
 * responses arrive. History starts as an empty list; list and run start null.
 */
class RaffleController(
    val telvonexWSInterface: NetworkClient
) {

    // История тиражей
    val drawHistoryFlow: MutableStateFlow<List<*>?> = MutableStateFlow(emptyList<Any>())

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
    }

}
