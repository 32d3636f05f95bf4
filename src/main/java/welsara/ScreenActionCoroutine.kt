/*
 * Runs one screen action in a coroutine, chosen by kind; any kind other than 0, 1 or 2 runs the
 * clear branch. The three ticket branches raise loading, read the current ticket from the latest
 * state, and stop with loading lowered when there is none.
 */
package welsara

import app.layout.StartupTasks
import app.ui.MultiCaseContinuation
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.toEntry
import kotlinx.coroutines.CoroutineScope

// Screen actions selected by [kind]: load setup, submit position, remove ticket, clear coordinates.
internal class ScreenActionCoroutine(
    private val viewModel: WelsaRaViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            // Setup results go to SetupLoadCoroutine kind 0, which stores the image URL and next
            // competition id, then loads tickets.
            0 -> viewModel.setupDataUseCase.awaitResult(
                viewModel.guid,
                null,
                SetupLoadCoroutine(viewModel, 0),
                StartupTasks(2, 2, null),
            )
            1 -> {
                viewModel.updateState(isLoading = true)
                val data = viewModel.getData2()
                // Example: x = 1.0f and y = 2.0f pack to 0x3F800000_40000000, and the shift and
                // mask below recover each half.
                val v = data.currentCrosshairPosition.a_3
                // The crosshair position packs x in the high and y in the low 32 bits.
                val point = STBPoint(
                    x = Float.fromBits((v ushr 32).toInt()),
                    y = Float.fromBits((v and 0xFFFF_FFFFL).toInt()),
                )
                // Loading is set before this check, so returning here clears it first.
                val ticket = data.currentTicket ?: run {
                    viewModel.updateState(isLoading = false)
                    return
                }
                // Ghost tickets go to a MultiCaseContinuation launched by the view model, others
                // straight to submitTicketCoordinates; neither path lowers loading here.
                if (ticket.isGhost) {
                    viewModel.launchUpdate(
                        block = MultiCaseContinuation(viewModel, point, null, 25),
                    )
                } else {
                    viewModel.submitTicketCoordinates(ticket, point)
                }
            }
            2 -> {
                viewModel.updateState(isLoading = true)
                val ticket = viewModel.getData2().currentTicket ?: run {
                    viewModel.updateState(isLoading = false)
                    return
                }
                // Removal is keyed by ticket id; its RetryCallback kinds 1 and 2 stay distinct
                // from the 3 and 4 used when clearing.
                viewModel.removeTicketUseCase.awaitResult(
                    ticket.id,
                    null,
                    RetryCallback(viewModel, null, 1),
                    RetryCallback(viewModel, null, 2),
                )
            }
            else -> {
                viewModel.updateState(isLoading = true)
                val entry = viewModel.getData2().currentTicket?.toEntry() ?: run {
                    viewModel.updateState(isLoading = false)
                    return
                }
                viewModel.clearCoordinatesUseCase.awaitResult(
                    entry,
                    null,
                    RetryCallback(viewModel, null, 3),
                    RetryCallback(viewModel, null, 4),
                )
            }
        }
    }
}
