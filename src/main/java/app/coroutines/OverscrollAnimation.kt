/*
 * Moves a tracked value toward a target in a loop that a StepAnimator drives. Each pass either
 * applies the whole gap at once or animates a single step the size of the threshold. The target,
 * the tracked value and the step mode sit in shared Ref cells, and each pass reads them again, so
 * changes made elsewhere between passes take effect. The pending flag is cleared at the top of
 * every pass, and the loop goes on only if the finish callback or awaitStep sets it again.
 */
package app.coroutines

import animation.AnimationFunctions
import animation.Curves
import animation.TrackedValue
import callback.FrameStep
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class OverscrollAnimation(
    val target: kotlin.jvm.internal.Ref.FloatRef,
    val anim: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val other: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val threshold: Float,
    val animator: StepAnimator,
    val scale: Float,
    val owner: TimeSource,
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        val pending = kotlin.jvm.internal.Ref.BooleanRef()
        pending.element = true
        while (pending.element) {
            pending.element = false
            val delta = target.element - ((anim.element as TrackedValue).holder.value as Number).toFloat()
            val immediate = (other.element as StepMode).immediate

            // For example, target 10, value 0 and threshold 4 give a delta of 10, so a step of 4
            // is applied and the value becomes 4.
            if (!immediate && !(abs(delta) < threshold)) {
                // Move by at most one threshold-sized step, animated over a duration capped at 100
                val step = sign(delta) * threshold
                animator.applyStep(scope, step)

                val current = anim.element as TrackedValue
                val next = AnimationFunctions.copyState(current, (current.holder.value as Number).toFloat() + step, 0.0f, 30)
                anim.element = next

                // Duration is the remaining distance divided by scale, rounded. For example, a
                // remaining distance of 6 with scale 0.05 gives 120, which is then clipped to 100.
                var duration = (abs(target.element - (next.holder.value as Number).toFloat()) / scale).roundToInt()
                if (duration > 100) {
                    duration = 100
                }

                val state = anim.element as TrackedValue
                val destination = target.element
                val onFinish = SettleCallback(animator, other, target, owner, pending, 0)
                val lastValue = kotlin.jvm.internal.Ref.FloatRef()
                lastValue.element = (state.holder.value as Number).toFloat()
                AnimationFunctions.animateState(
                    state,
                    destination,
                    AnimationFunctions.durationSpec(duration, 2, Curves.base),
                    true,
                    FrameStep(lastValue, animator, scope, onFinish, 2),
                )

                if (!pending.element) {
                    // Waits only if the finish callback has not already asked for another pass,
                    // and shortens the wait by the animation's duration.
                    pending.element = StepAnimator.awaitStep(animator, other, target, owner, anim, 50L - duration)
                }
            } else {
                // The full gap is applied in one call when the mode is immediate or the gap is
                // smaller than the threshold.
                animator.applyStep(scope, delta)
                pending.element = StepAnimator.awaitStep(animator, other, target, owner, anim, 50L)
            }
        }
    }
}
