/*
 * Animates progress from 0 to 1 and may then advance a ProgressStep state. runProgressAnimation
 * just forwards both arguments to animateProgress.
 */
package app.referral

import androidx.compose.runtime.MutableState as c1_2
import z.a0_2
import androidx.compose.animation.core.Animatable as c_2
import androidx.compose.animation.core.tween

suspend fun resetWhatToDo(
    progress: c_2<Float, *>,
    step: c1_2<ProgressStep>
) {
    progress.snapTo(0f)
    progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(3_000, easing = a0_2.c)
    )
    // The first step moves on to WhatToDo, the second one is left as it is
    val next = when (step.value.ordinal) {
        0 -> ProgressStep.WhatToDo
        1 -> null
        else -> throw NoWhenBranchMatchedException()
    }
    if (next != null) {
        step.value = next
    }
}

suspend fun runProgressAnimation(
    progress: c_2<Float, *>,
    step: c1_2<ProgressStep>
) {
    animateProgress(progress, step)
}
