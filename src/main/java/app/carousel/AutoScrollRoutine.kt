/*
 * Runs an endless auto-advance loop for a pager: it jumps to a page far from the start, waits 800
 * ms, then advances by slidePixels each round. Each round first checks the pause flag, then
 * whether j.a() reports activity, then the animation scale read from the coroutine context.
 */
package app.carousel

import app.ui.modifier.v_2
import app.coroutines.n3_2
import j0.x_2
import java.util.concurrent.CancellationException
import app.compose2.f3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import z.a0_2

suspend fun AutoScrollRoutine(
    scope: CoroutineScope,
    items: List<Any>,
    pagerState: x_2,
    slidePixels: Float,
    autoScrollPaused: f3_2<Boolean>
) {
    // Zero or one item returns at once, so nothing ever scrolls.
    if (items.size <= 1) return
    // Jump to a page far from the start of the range
    pagerState.j(items.size * 500)
    delay(800L)
    while (scope.isActive) {
        if (autoScrollPaused.value) {
            delay(100L)
            continue
        }
        if (pagerState.j.a()) {
            while (pagerState.j.a()) {
                delay(100L)
            }
            continue
        }
        // If the context has no such element, scale defaults to 1 and the animated branch runs.
        val scale = scope.coroutineContext[v_2.a]?.f() ?: 1f
        try {
            if (scale == 0f) {
                // Without animations: wait, then scroll in one step
                delay(4000L)
                n3_2.l(pagerState, slidePixels)
            } else {
                n3_2.d(pagerState, slidePixels, z.d_2.x(4_000, 2, a0_2.c))
            }
        } catch (e: CancellationException) {
            // Only cancellation of the scope itself is rethrown. An interrupted scroll is
            // swallowed, and the loop resumes 100 ms after j.a() turns false.
            if (!scope.isActive) throw e
            while (pagerState.j.a()) {
                delay(100L)
            }
            delay(100L)
        }
    }
}
