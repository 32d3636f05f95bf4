package app.subscription2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class GradientBorderDrawer(
    val solidColor: Long,
    val strokeWidth: Float,
    val startColor: Long,
    val endColor: Long
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {

        // --- Step 1: Draw the solid rounded background ---
        val cornerRadius = with(drawScope) { 8.dp.toPx() }
        // X goes in the high 32 bits and y in the low 32, both set to the cornerRadius value. The
        // 0xFFFFFFFF mask stops sign extension of the low half from overwriting the high half.
        val cornerSize: Long = (java.lang.Float.floatToRawIntBits(cornerRadius)
            .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cornerRadius)
            .toLong() and 0xFFFFFFFFL)
        drawScope.drawRoundRect(Color(solidColor.toULong()), cornerRadius = CornerRadius(cornerSize))

        // --- Step 2: Draw the gradient fill over strokeWidth of the width ---
        if (strokeWidth > 0f) {
            val boxWidth = java.lang.Float.intBitsToFloat((drawScope.size.packedValue shr 32).toInt())
            val strokeHorizontalWidth = boxWidth * strokeWidth
            // The corner radius is capped at half the filled width so the corners cannot overlap:
            // with a radius of 24 and a width of 30, the radius becomes 15.
            val leftRightMark = kotlin.math.min(cornerRadius, strokeHorizontalWidth / 2f)

            // Horizontal gradient from the left edge to the right edge
            val gradientBrush = Brush.linearGradient(
                *arrayOf<Pair<Float, Color>>(
                    Pair(
                        java.lang.Float.valueOf(0.510000f),
                        Color(startColor.toULong())
                    ),
                    Pair(
                        java.lang.Float.valueOf(1.0f),
                        Color(endColor.toULong())
                    )
                ),
                start = Offset((java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f)
                            .toLong() and 0xFFFFFFFFL)),
                end = Offset((java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat(
                        (drawScope.size.packedValue shr 32).toInt()
                    )
                ).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f)
                            .toLong() and 0xFFFFFFFFL))
            )


            // The low 32 bits of the same packed value whose high half gave boxWidth are used
            // unhalved, so the fill covers the full height.
            val height = java.lang.Float.intBitsToFloat(
                (drawScope.size.packedValue and
                        0xFFFFFFFFL).toInt()
            )
            // A packed zero puts the fill at x 0, y 0, so it grows from the left edge.
            val deltaY = 0L
            val offsetHorizontal: Long = (java.lang.Float.floatToRawIntBits(
                strokeHorizontalWidth
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
            val size: Long = (java.lang.Float.floatToRawIntBits(
                leftRightMark
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                leftRightMark
            ).toLong() and 0xFFFFFFFFL)

            // Rounded rect over the filled width, painted with the gradient
            drawScope.drawRoundRect(
                gradientBrush,
                Offset(deltaY),
                Size(offsetHorizontal),
                CornerRadius(size)
            )
        }
    }


}
