package app.raffle2

/**
 * When enabled is false, the lambda draws nothing and returns at once.
 */
class DrawBehindLambda(val color: Long, val enabled: Boolean) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as k2.f_2
        if (!enabled) {
            return Unit
        } else {
            // Vertical line at x = 32dp from y = 76dp down to 6dp above the bottom edge;
            // offsets pack x and y as raw float bits in the high and low 32 bits.
            val x = it.k0(32f)
            val startY = it.k0(76f)
            // For example, if the low 32 bits of f() hold 200f and k0(6f) is 18f, then endY is
            // 182f.
            val endY = Float.fromBits((it.f() and 4294967295L).toInt()) - it.k0(6f)
            k2.f_2.k(
                it,
                color,
                x.toRawBits().toLong() shl 32 or (startY.toRawBits().toLong() and 4294967295L),
                x.toRawBits().toLong() shl 32 or (endY.toRawBits().toLong() and 4294967295L),
                it.k0(1f),
                0,
                496
            )
            return Unit
        }
    }
}
