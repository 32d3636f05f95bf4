/*
 * Draws or sets one value, depending on `selector`. Selectors 2 and 6 write `size` into a
 * ValueTarget, without and with animation. Every other selector draws a translucent line along the
 * bottom of a DrawScope.
 */
package app.raffle2

import app.anim.ValueTarget
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as c0_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

class BehindDrawer(
    @JvmField val selector: Int,
    @JvmField val size: Float,
) : (Any?) -> Unit {
    /**
     * The receiver is cast to the type that the selector needs, so passing a DrawScope for
     * selector 2 or 6, or a ValueTarget for any other selector, throws ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (selector) {
            // Selectors 0 and 1 draw a light line at 10% white, while 3 and up use 8% black.
            0 -> drawBottomLine(receiver as f_2, c0_2.White.copy(alpha = 0.1f))
            1 -> drawBottomLine(receiver as f_2, c0_2.White.copy(alpha = 0.1f))
            2 -> {
                val target = receiver as ValueTarget
                target.value = size
                target.animated = false
            }
            3, 4, 5 -> drawBottomLine(receiver as f_2, c0_2.Black.copy(alpha = 0.08f))
            6 -> {
                // This matches selector 2 except that `animated` is set to true.
                val target = receiver as ValueTarget
                target.value = size
                target.animated = true
            }
            7, 8 -> drawBottomLine(receiver as f_2, c0_2.Black.copy(alpha = 0.08f))
            else -> drawBottomLine(receiver as f_2, c0_2.Black.copy(alpha = 0.08f))
        }
    }

    // Draws a line along the bottom edge, half of `size` thick; offsets are packed as (x bits << 32 | y bits).
    private fun drawBottomLine(scope: f_2, color: c0_2) {
        // Height is the low 32 bits of the packed size and width is the high 32 bits, so the line
        // runs from (0, height) to (width, height).
        val height = java.lang.Float.intBitsToFloat((scope.size.packedValue and 0xffffffffL).toInt())
        val start = (0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val width = java.lang.Float.intBitsToFloat((scope.size.packedValue shr 32).toInt())
        val endHeight = java.lang.Float.intBitsToFloat((scope.size.packedValue and 0xffffffffL).toInt())
        val end = (0xffffffffL and endHeight.toRawBits().toLong()) or (width.toRawBits().toLong() shl 32)
        // The thickness is scaled by density; for example, size 2 at density 3 gives a 3-pixel
        // stroke.
        scope.drawLine(color, Offset(start), Offset(end), scope.density * size / 2)
    }
}
