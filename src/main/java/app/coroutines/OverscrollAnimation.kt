package app.coroutines

import animation.AnimationFunctions
import animation.Curves
import animation.TrackedValue
import callback.FrameStep
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class OverscrollAnimation(
    val target: kotlin.jvm.internal.d0_2,
    val anim: kotlin.jvm.internal.g0_2<Any?>,
    val other: kotlin.jvm.internal.g0_2<Any?>,
    val threshold: Float,
    val animator: StepAnimator,
    val scale: Float,
    val owner: TimeSource,
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        // Starts true so the loop runs at least once; later passes run only if a wait or the
        // finish callback sets it again.
        val pending = kotlin.jvm.internal.c0_2(0)
        pending.a = true
        while (pending.a) {
            pending.a = false
            val delta = target.a - ((anim.a as TrackedValue).holder.value as Number).toFloat()
            val immediate = (other.a as StepMode).immediate

            // In immediate mode, or within one threshold of the target, the whole remaining delta
            // is applied at once.
            if (!immediate && !(abs(delta) < threshold)) {
                // Move by at most one threshold-sized step, animated over a duration capped at 100
                val step = sign(delta) * threshold
                animator.applyStep(scope, step)

                val current = anim.a as TrackedValue
                val next = AnimationFunctions.copyState(current, (current.holder.value as Number).toFloat() + step, 0.0f, 30)
                anim.a = next

                // Remaining distance over scale, e.g. 300 left at scale 2 gives 150, capped to
                // 100.
                var duration = (abs(target.a - (next.holder.value as Number).toFloat()) / scale).roundToInt()
                if (duration > 100) {
                    duration = 100
                }

                val state = anim.a as TrackedValue
                val destination = target.a
                val onFinish = SettleCallback(animator, other, target, owner, pending, 0)
                val lastValue = kotlin.jvm.internal.d0_2()
                lastValue.a = (state.holder.value as Number).toFloat()
                AnimationFunctions.animateState(
                    state,
                    destination,
                    AnimationFunctions.durationSpec(duration, 2, Curves.base),
                    true,
                    FrameStep(lastValue, animator, scope, onFinish, 2),
                )

                // The finish callback shares pending and may already have requested another pass;
                // the extra wait happens only if it has not.
                if (!pending.a) {
                    pending.a = StepAnimator.awaitStep(animator, other, target, owner, anim, 50L - duration)
                }
            } else {
                animator.applyStep(scope, delta)
                pending.a = StepAnimator.awaitStep(animator, other, target, owner, anim, 50L)
            }
        }
    }
}
