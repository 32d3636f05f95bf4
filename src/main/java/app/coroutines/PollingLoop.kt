/*
 * Runs one of two suspend bodies chosen by kind: kind 0 awaits frame after frame on the frame
 * clock of the calling coroutine until the given scope is inactive, and any other kind emits a
 * single DownloadEvent to the FlowCollector it receives.
 */
package app.coroutines

import app.download.DownloadEvent
import app.frames.FrameCallback
import app.state.frameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class PollingLoop(
    private val kind: Int,
) {
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                // Waits one frame after another while the scope stays active.
                while (scope.coroutineContext.isActive) {
                    frameClock(coroutineContext).awaitFrame(FrameCallback(22))
                }
            }
            else -> {
                (receiver as FlowCollector<Any?>).emit(DownloadEvent)
            }
        }
    }
}
