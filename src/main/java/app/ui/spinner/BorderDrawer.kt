package app.ui.spinner

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

/**
 * Draws three layers in order: a rotating gradient clipped to the rounded bounds, an inset
 * background over it, and then the content on top.
 */
class BorderDrawer(
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val color: Color,
    private val angle: State<Float>,
    private val brush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.apply {
            val strokeWidthPx = strokeWidth.toPx()
            val cornerRadiusPx = cornerRadius.toPx()
            val clip = Path().apply {
                addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(cornerRadiusPx)))
            }

            // Clipping to the rounded rectangle keeps the oversized circle from painting outside
            // the component's bounds or corners.
            clipPath(clip) {
                // Rotating gradient circle that shows through as the border
                rotate(degrees = angle.value) {
                    // The radius is twice the shorter side or the longer side, whichever is larger.
                    // For a 100×40 box that gives 100 px, which reaches past the corners about 54 px from the centre.
                    drawCircle(
                        brush = brush,
                        radius = maxOf(size.minDimension * 2f, size.maxDimension),
                    )
                }
                // Background inset by the stroke width, leaving only the border visible
                drawRoundRect(
                    color = color,
                    topLeft = Offset(strokeWidthPx, strokeWidthPx),
                    size = Size(size.width - 2 * strokeWidthPx, size.height - 2 * strokeWidthPx),
                    cornerRadius = CornerRadius(cornerRadiusPx - strokeWidthPx)
                )
            }

            // Content is drawn last, so it sits above both the gradient and the background.
            drawContent()
        }
    }

}
