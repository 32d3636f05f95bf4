/*
 * Adds a spinning gradient border to any composable. An infinite transition turns an angle from 0
 * to 360 degrees every 1.5 s. BorderDrawer then uses that angle state, a sweep gradient of the
 * given colours, the stroke width, the corner radius and the background colour to draw the border
 * beneath the content.
 */
package app.ui.spinner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.borderAnimation(
    colors: List<Color>,
    strokeWidth: Dp,
    cornerRadius: Dp,
    backgroundColor: Color
): Modifier = composed {
    val infiniteTransition = rememberInfiniteTransition(label = "Spinning Border Animation")
    // How much the border should rotate
    val angle = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "angle"
    )
    val brush = Brush.sweepGradient(colors)

    drawWithContent(
        remember(strokeWidth, cornerRadius, angle, brush, backgroundColor) {
            BorderDrawer(
                strokeWidth = strokeWidth,
                cornerRadius = cornerRadius,
                color = backgroundColor,
                angle = angle,
                brush = brush
            )
        }
    )
}
