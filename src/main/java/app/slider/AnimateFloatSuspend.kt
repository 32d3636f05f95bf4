package app.slider

import app.animation.animatable
import app.ui2.UserInputMode

/**
 * Runs on this [ComposeScope] with [UserInputMode.Default] and animates a
 * value from [from] to [to], starting at [velocity]. Each animation step
 * hands the change since the previous step on to the running scope.
 */
@Suppress("unused")
suspend fun ComposeScope.animateFloatSuspend(
    from: Float,
    to: Float,
    velocity: Float,
) {
    // latest starts at from, so the first step reports only the movement since the start value.
    runIn(UserInputMode.Default) {
        var latest = from
        animatable(from).animateTo(to, sliderAnimationSpec, velocity) {
            // dragBy gets the change since the last step, not the absolute value. For example,
            // from 0f through 0.3f and 0.7f gives 0.3f, then 0.4f.
            dragBy(value - latest)
            latest = value
        }
    }
}
