package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Pointer handler that follows the movement of a single pressed pointer.
 *
 * Movement is summed up until its magnitude reaches [threshold] or 120 ms have passed since the handler started;
 * that sum is then reported, and from then on every further movement is reported on its own. Each report stores
 * the current time in [timestampState], the offset in [velocityState] and consumes the change.
 * Once two or more pointers are pressed at the same time, no further movement is reported.
 * The handler returns as soon as no pointer is pressed.
 */
class SettleDetector(
    private val threshold: Float,
    private val timestampState: MutableState<Long>,
    private val velocityState: MutableState<Offset>,
) {
    public suspend fun AwaitPointerEventScope.run() {
        awaitFirstDown(requireUnconsumed = false)
        // The 120 ms window starts once a pointer is down and is never reset, because this value
        // is not updated anywhere.
        var lastEmitTime = System.currentTimeMillis()
        var accumulatedVel = Offset.Zero
        var isDecayRegion = false
        // Once set, this flag is never cleared, so lifting back to one finger does not resume
        // reporting.
        var isMultiTouch = false

        while (true) {
            // wait for the next pointer event
            val event = awaitPointerEvent(PointerEventPass.Main)
            val allEvents = event.changes

            // count pressed pointers
            val activeCount = allEvents.count { item -> item.pressed }

            if (activeCount == 0) {
                // all pointers released
                break
            } else if (activeCount >= 2) {
                // multi-touch: stop reporting movement
                isMultiTouch = true
            } else if (!isMultiTouch) {
                val match = allEvents.firstOrNull { ev -> ev.pressed }
                match ?: continue
                val rawVel = match.position - match.previousPosition
                // A move of zero length counts neither toward the sum nor toward the time check,
                // since that check runs only on real movement.
                if (rawVel == Offset.Zero) {
                    // no movement
                    continue
                }

                if (!isDecayRegion) {
                    accumulatedVel += rawVel
                    val absMag = accumulatedVel.getDistance()
                    // Written as !(absMag < threshold), so a NaN threshold counts as reached on
                    // the first movement.
                    val isSettled = System.currentTimeMillis() - lastEmitTime >= 120L || !(absMag < threshold)
                    if (isSettled) {
                        val now = System.currentTimeMillis()
                        timestampState.value = now
                        velocityState.value = accumulatedVel
                        // Changes are consumed only when reported; smaller movement collected
                        // before this point is left unconsumed.
                        match.consume()
                        isDecayRegion = true
                    }
                } else {
                    val now = System.currentTimeMillis()
                    timestampState.value = now
                    velocityState.value = rawVel
                    match.consume()
                }
            }
        }
    }
}
