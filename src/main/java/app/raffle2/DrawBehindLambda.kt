package app.raffle2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * When enabled is false, the lambda draws nothing and returns at once.
 */
class DrawBehindLambda(val color: Long, val enabled: Boolean) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as DrawScope
        if (!enabled) {
            return Unit
        } else {
            // Vertical line at x = 32dp from y = 76dp down to 6dp above the bottom edge.
            val x = with(drawScope) { 32.dp.toPx() }
            val startY = with(drawScope) { 76.dp.toPx() }
            // For example, if the height is 200f and 6dp is 18f, then endY is 182f.
            val endY = drawScope.size.height - with(drawScope) { 6.dp.toPx() }
            drawScope.drawLine(
                color = Color(color.toULong()),
                start = Offset(x, startY),
                end = Offset(x, endY),
                strokeWidth = with(drawScope) { 1.dp.toPx() }
            )
            return Unit
        }
    }
}
