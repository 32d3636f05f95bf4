package app.competition.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

/**
 * Pointer handler that, once the touch slop is passed with a mostly vertical
 * single-pointer drag, forwards the negated vertical drag deltas to [callbackState].
 * Gestures that turn out to be mostly horizontal are left alone.
 */
internal class DragFlingCollector(private val callbackState: State<(Float) -> Unit>) :
    suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(f: AwaitPointerEventScope) {
        // Track which pointer was down
        val initial = f.awaitFirstDown(false, PointerEventPass.Initial)

        // Reset state
        var accumulatedDx = Offset.Zero
        var passedThreshold = false

        var current = f.awaitPointerEvent(PointerEventPass.Initial)

        while (true) {
            // Check if the original pointer is still in the changed list and pressed
            val tracked = current.changes.firstOrNull { it.id == initial.id }
            // The gesture ends when the first pointer lifts or disappears from the event.
            if (tracked == null || !tracked.pressed) return

            // Count how many pointers are down
            val activeCount = current.changes.count { it.pressed }
            // A second finger going down abandons the gesture.
            if (activeCount > 1) return

            val dx = tracked.position - tracked.previousPosition

            // Changes are never consumed here, so the same events still reach later passes and
            // other handlers.
            if (passedThreshold) {
                // Immediate pass-through: call the function right away
                callbackState.value.invoke(-dx.y)
            } else {
                // Accumulate until we exceed the touch slop
                accumulatedDx += dx
                // For example, with a slop of 8 px and an accumulated delta of (3, -9), the
                // distance is about 9.49. The drag is vertical, so the callback receives 9 in one
                // call and no movement before the slop is lost.
                if (accumulatedDx.getDistance() > f.viewConfiguration.touchSlop) {
                    // A mostly horizontal drag is not handled here
                    if (abs(accumulatedDx.x) >= abs(accumulatedDx.y)) return

                    // Slop exceeded vertically: start immediate consumption
                    callbackState.value.invoke(-accumulatedDx.y)
                    passedThreshold = true
                }
            }

            current = f.awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
