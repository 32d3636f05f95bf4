/*
 * Drives endless auto-scroll: each frame scrolls by speed times the nanoseconds since the previous
 * frame, pausing while the visibility flag is false; only cancellation ends the loop.
 */
package app.raffle2

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.first

/**
 * Scrolls by speed times the elapsed frame time, waiting while not visible
 */
class FrameTimeCoroutine(
    val speed: Float,
    val visibleState: MutableState<Boolean>,
) : suspend (ScrollScope) -> kotlin.Unit {
    override suspend fun invoke(scope: ScrollScope) {
        var previousTime = withFrameNanos { frameTimeNanos: Long -> frameTimeNanos }

        while (true) {
            if (!visibleState.value) {
                snapshotFlow { visibleState.value }.first { visible: Boolean -> visible }
                // Timing restarts after the wait so the hidden interval is not scrolled in one
                // jump.
                previousTime = withFrameNanos { frameTimeNanos: Long -> frameTimeNanos }
            }

            val currentTime = withFrameNanos { frameTimeNanos: Long -> frameTimeNanos }
            val delta = currentTime - previousTime
            // At 60 fps about 16,666,667 ns pass per frame, so speed is in pixels per nanosecond.
            val dt = minOf(delta, 100_000_000L) // 100ms in nanoseconds

            scope.scrollBy(speed * dt)
            previousTime = currentTime
        }
    }
}
