package app.raffle2

import i2.c0_2
import k2.f_2

/**
 * Draw-behind lambda: a vertical line at the start edge and a line along the bottom
 */
class DrawBehindLambda2(val sizeDp: Float, val color: c0_2?, val mode: Int) : Function1<f_2, kotlin.Unit> {
    override fun invoke(f: f_2): kotlin.Unit {
        val pxSize = f.k0(sizeDp)

        // Vertical line at x = pxSize over the full height, if a color is provided
        if (color != null) {
            // Offsets pack x in the high 32 bits and y in the low 32, matching how f.f() carries
            // width and height.
            val start = (pxSize.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val height = Float.fromBits((f.f() and 0xffffffffL).toInt())
            f_2.k(
                f,
                color.a,
                start,
                (pxSize.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                pxSize,
                0,
                496
            )
        }

        // Bottom line across the full width
        val bgColor = when (mode) {
            0 -> c0_2.c(c0_2.e, 0.1f, 0f, 0f, 0f, 14)
            else -> c0_2.c(c0_2.b, 0.08f, 0f, 0f, 0f, 14)
        }
        // Bottom line runs from (0, height) to (width, height) at half the edge thickness, e.g.
        // pxSize 4 gives a 2px stroke.
        val height = Float.fromBits((f.f() and 0xffffffffL).toInt())
        val start = (0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((f.f() shr 32).toInt())
        val bottom = Float.fromBits((f.f() and 0xffffffffL).toInt())
        f_2.k(
            f,
            bgColor,
            start,
            (bottom.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32),
            pxSize / 2,
            0,
            496
        )
        return kotlin.Unit
    }
}
