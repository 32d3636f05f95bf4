package app.prizes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the border lines of a card: a vertical line along the end (right) edge
 * and a horizontal line along the bottom edge.
 *
 * @param startEdge If true, draws the vertical line on the end (right) edge and starts the bottom line at x = 0.
 * @param endEdge If true, skips the bottom line.
 * @param borderColor The color of the border lines.
 */
class EdgeBorderDrawer(
    val startEdge: Boolean,
    val endEdge: Boolean,
    val borderColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokeWidth = 1.dp.toPx()
            val width = size.width
            val height = size.height
            val canvas = drawContext.canvas

            val paint = Paint()
            paint.color = borderColor
            paint.style = PaintingStyle.Stroke
            // The stroke is half a dp wide and each line is moved in by half a dp, so it stays
            // inside the bounds. At density 2: strokeWidth is 2px, the paint width is 1px and the
            // vertical line sits at x = width - 1.
            val halfStroke = strokeWidth / 2
            paint.strokeWidth = halfStroke

            // Vertical line on the end (right) edge, inset 20px from top and bottom
            if (startEdge) {
                val endX = width - halfStroke
                canvas.drawLine(
                    Offset(endX, 20f),
                    Offset(endX, height - 20f),
                    paint
                )
            }

            // Bottom line, unless this card joins the next one
            if (!endEdge) {
                val bottomY = height - halfStroke
                canvas.drawLine(
                    Offset(if (startEdge) 0f else 20f / 2, bottomY),
                    Offset(width, bottomY),
                    paint
                )
            }
        }
    }
}
