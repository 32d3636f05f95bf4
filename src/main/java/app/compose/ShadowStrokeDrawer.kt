/*
 * Draws one stroke shape into a DrawScope, chosen by the type code. The class implements the
 * function type (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is
 * expected.
 */
package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ShadowStrokeDrawer(
    private val strokeWidth: Float, // Width of the stroke, in dp
    private val type: Int, // 0: half-circle arc, 1: vertical line at the start, otherwise: horizontal line at the top
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The dp width is converted to pixels with the scope's density on each draw; for example,
        // 2dp at density 3 gives 6px.
        val strokeWidthPx = with(scope) { strokeWidth.dp.toPx() }
        when (type) {
            0 -> {
                // The topLeft shift of half a width centers the arc's bounding square on the left
                // edge; sweeping from the top through the right produces the right half of a
                // circle with diameter strokeWidthPx.
                scope.drawArc(
                    color = color,
                    startAngle = 270f,    // Start from the top
                    sweepAngle = 180f,    // Draw 180 degrees for a semi-circle
                    useCenter = false,
                    topLeft = Offset(-strokeWidthPx / 2, 0f),
                    size = Size(strokeWidthPx, strokeWidthPx)
                )
            }

            1 -> {
                // Centering the line half a width in from the start means it covers x from 0 to
                // strokeWidthPx and runs the full height.
                scope.drawLine(
                    color = color,
                    start = Offset(strokeWidthPx / 2, 0f),
                    end = Offset(strokeWidthPx / 2, scope.size.height),
                    strokeWidth = strokeWidthPx
                )
            }

            else -> {
                scope.drawLine(
                    color = color,
                    start = Offset(0f, strokeWidthPx / 2),
                    end = Offset(scope.size.width, strokeWidthPx / 2),
                    strokeWidth = strokeWidthPx
                )
            }
        }
    }
}
