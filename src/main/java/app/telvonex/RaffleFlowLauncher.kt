/*
 * Collects one of the controller's three socket streams, chosen by type, and hands each reply to a
 * RaffleResponseCollector of that same type. The controller launches one instance for each type as
 * a coroutine block.
 */
package app.telvonex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RaffleFlowLauncher(
    private val type: RafflePublicResponseType,
    private val controller: RaffleController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        when (type) {
            // collectLatest cancels an unfinished handler as soon as a newer reply arrives.
            RafflePublicResponseType.LIST -> controller.telvonexWSInterface.raffleFlow.collectLatest(RaffleResponseCollector(RafflePublicResponseType.LIST, controller))
            RafflePublicResponseType.HISTORY -> controller.telvonexWSInterface.raffleHistory.collectLatest(RaffleResponseCollector(RafflePublicResponseType.HISTORY, controller))
            RafflePublicResponseType.RUN -> controller.telvonexWSInterface.raffleDrawRun.collectLatest(RaffleResponseCollector(RafflePublicResponseType.RUN, controller))
        }
    }
}

// Вид потока ответов розыгрышей
enum class RafflePublicResponseType {
    LIST,
    HISTORY,
    RUN
}
