package app.raffle2

import app.flow.f1
import app.coroutines.g2_2
import app.compose2.c1_2
import app.compose2.g_2
import kotlin.coroutines.coroutineContext

/**
 * Scrolls by speed times the elapsed frame time, waiting while not visible
 */
class FrameTimeCoroutine(
    val speed: Float,
    val visibleState: c1_2<Boolean>,
) : suspend (g2_2) -> kotlin.Unit {
    override suspend fun invoke(scope: g2_2) {
        var previousTime = g_2.u(coroutineContext).g { frameTimeNanos: Long -> frameTimeNanos }

        // Reset the baseline after a hidden stretch so the time spent invisible is not scrolled in
        // one jump.
        while (true) {
            if (!visibleState.value) {
                f1.o(g_2.H { visibleState.value }, { visible: Boolean -> visible })
                previousTime = g_2.u(coroutineContext).g { frameTimeNanos: Long -> frameTimeNanos }
            }

            val currentTime = g_2.u(coroutineContext).g { frameTimeNanos: Long -> frameTimeNanos }
            val delta = currentTime - previousTime
            // dt is in nanoseconds, so speed is per nanosecond; a 1s stall scrolls only speed ×
            // 100_000_000.
            val dt = minOf(delta, 100_000_000L) // 100ms in nanoseconds

            scope.a(speed * dt)
            previousTime = currentTime
        }
    }
}
