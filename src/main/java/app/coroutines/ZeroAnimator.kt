/*
 * Animates a float value toward zero one frame at a time, and the running flag rejects a call that
 * overlaps an earlier one. animateToZero reads a motion scale from the context and awaits frames
 * with a ZeroStep that gets this animator, the scale and onFrame, calling afterFrame after each
 * frame. A last FrameAction frame runs if the value is not exactly zero. The finally block resets
 * frameNanos, velocity and running even when the coroutine is cancelled.
 */
package app.coroutines

import app.actions.FrameAction
import app.animation.VectorConverters
import app.animation.ZeroHolder
import app.animation.ZeroValue
import app.checks.Preconditions
import app.motion.MotionScaleKey
import app.prize.ui.ActionDispatcher
import app.state.frameClock
import app.steps.ZeroStep
import app.updater.SwitchedFunction0
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(
    valueHolder: ZeroHolder,
) {
    var running = false
    var value = 0.0f
    val vectorSpec = valueHolder.toVectorSpec(VectorConverters.FLOAT)
    var frameNanos: Long = Long.MIN_VALUE
    var velocity: ZeroValue = zeroValue

    suspend fun animateToZero(
        onFrame: ActionDispatcher,
        afterFrame: SwitchedFunction0,
    ) {
        if (running) {
            Preconditions.fail("animateToZero called while previous animation is running")
        }
        // No scale in the context means a factor of 1.
        val durationScale = coroutineContext[MotionScaleKey]?.scaleFactor() ?: 1.0f

        running = true
        try {
            // Steps frame by frame until the value is near zero; a zero scale allows a single step.
            do {
                if (isNearZero(value)) {
                    break
                }
                frameClock(coroutineContext).awaitFrame(ZeroStep(this, durationScale, onFrame, 1))
                afterFrame.invoke()
            } while (durationScale != 0.0f)

            if (abs(value) != 0.0f) {
                frameClock(coroutineContext).awaitFrame(FrameAction(19, this, onFrame))
                afterFrame.invoke()
            }
        } finally {
            frameNanos = Long.MIN_VALUE
            velocity = zeroValue
            running = false
        }
    }

    private companion object {
        val zeroValue: ZeroValue = ZeroValue(0.0f)

        /**
         * With threshold 0.01, a value of 0.005 stops the stepping, yet being nonzero it still
         * gets the final frame.
         */
        fun isNearZero(value: Float): Boolean = abs(value) < 0.01f
    }
}
