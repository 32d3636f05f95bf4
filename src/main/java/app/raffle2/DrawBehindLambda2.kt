package app.raffle2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw-behind lambda: a vertical line at the start edge and a line along the bottom
 */
class DrawBehindLambda2(val sizeDp: Float, val color: Color?, val mode: Int) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(f: DrawScope): kotlin.Unit {
        val pxSize = f.density * sizeDp

        // Vertical line at x = pxSize over the full height, if a color is provided
        if (color != null) {
            // Offsets pack x in the high 32 bits and y in the low 32, matching how f.size carries
            // width and height.
            val start = (pxSize.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val height = Float.fromBits((f.size.packedValue and 0xffffffffL).toInt())
            f.drawLine(
                color,
                Offset(start),
                Offset((pxSize.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)),
                pxSize,
            )
        }

        // Bottom line across the full width
        val bgColor = when (mode) {
            0 -> Color.White.copy(alpha = 0.1f)
            else -> Color.Black.copy(alpha = 0.08f)
        }
        // Bottom line runs from (0, height) to (width, height) at half the edge thickness, e.g.
        // pxSize 4 gives a 2px stroke.
        val height = Float.fromBits((f.size.packedValue and 0xffffffffL).toInt())
        val start = (0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((f.size.packedValue shr 32).toInt())
        val bottom = Float.fromBits((f.size.packedValue and 0xffffffffL).toInt())
        f.drawLine(
            bgColor,
            Offset(start),
            Offset((bottom.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)),
            pxSize / 2,
        )
        return kotlin.Unit
    }
}
