/*
 * Handles each reply from one raffle socket stream, casts it to that stream's type and writes it
 * into the controller's state flows. A list reply also requests run history for one draw of the
 * selected raffle.
 */
package app.telvonex

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse

class RaffleResponseCollector(
    private val type: RafflePublicResponseType,
    private val controller: RaffleController
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
         when (type) {
            RafflePublicResponseType.LIST -> collectRaffleList(response as RaffleListResponse?)
            RafflePublicResponseType.HISTORY -> collectDrawHistory(response as RaffleDrawHistoryResponse?)
            RafflePublicResponseType.RUN -> collectDrawRun(response as RaffleDrawRunResponse?)
        }
    }


    private suspend fun collectRaffleList(response: RaffleListResponse?) {
        val telvonexWSInterface = controller.telvonexWSInterface
        controller.raffleListFlow.emit(response)

        // 1. Выбираем нужный лот
        val currentRaffle = response?.items?.firstOrNull { it.raffleId == controller.selectedRaffleId }
        // 2. Ищем активный тираж
        val activeDraw = currentRaffle?.draws?.firstOrNull {
            // A draw counts as active only if it is active, is not grand, and its execution time,
            // in epoch milliseconds, is still ahead.
            it.isActive && !it.publicMeta.isGrand && it.executionTs > System.currentTimeMillis()
        }
        // 3. Ищем гранд-тираж
        val grandDraw = currentRaffle?.draws?.firstOrNull { it.publicMeta.isGrand }
        // 4A. Если есть активный тираж, запрашиваем историю его запусков
        if (activeDraw != null) {
            // An active draw takes priority over the grand one. If neither exists, or no raffle
            // matches selectedRaffleId, nothing is requested.
            telvonexWSInterface.getRaffleDrawRunsHistory(controller.selectedRaffleId, activeDraw.drawId)
        }
        // 4B. Иначе, если есть гранд-тираж, запрашиваем историю его запусков
        else if (grandDraw != null) {
            telvonexWSInterface.getRaffleDrawRunsHistory(controller.selectedRaffleId, grandDraw.drawId)
        }


    }

    private suspend fun collectDrawHistory(response: RaffleDrawHistoryResponse?) {
        // A null reply or a missing drawRuns emits null, which replaces the empty list.
        controller.drawHistoryFlow.emit(response?.drawRuns)
    }

    private suspend fun collectDrawRun(response: RaffleDrawRunResponse?) {
        // Null run replies are dropped, so the last run stays visible.
        response?.let { controller.drawRunFlow.emit(it) }
    }

}
