/*
 * Draws a small round dot whose opacity pulses through an infinite transition, marking something
 * as live.
 */
package app.subscription2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The "live now" dot: a small red dot that fades in and out. */
@Composable
fun LiveIndicator() {
    // Alpha goes from 1 to 0.3 over 800 ms and back again (Reverse), so one full pulse takes 1.6 s
    // and repeats for as long as the dot is composed.
    val pulse by rememberInfiniteTransition(label = "live").animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "live alpha",
    )
    // alpha comes before background in the chain, so the circular fill itself fades.
    Box(Modifier.size(8.dp).alpha(pulse).background(Color(0xFFE53935), CircleShape))
}
