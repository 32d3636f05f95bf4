/*
 * Turns a value in valueRange into an offset between the two bounds, which are read from the refs
 * on every call so later updates apply.
 */
package app.slider

import kotlin.jvm.internal.Ref

class ScaleToOffsetFunction(
    val valueRange: sq.h_2,
    val minRef: Ref.FloatRef,
    val maxRef: Ref.FloatRef,
) : kotlin.jvm.internal.o_2(
    1,
    kotlin.jvm.internal.q_2::class.java,
    "scaleToOffset",
    "Slider\$lambda\$3\$scaleToOffset(Lkotlin/ranges/ClosedFloatingPointRange;Lkotlin/jvm/internal/Ref\$FloatRef;Lkotlin/jvm/internal/Ref\$FloatRef;F)F",
    0
), Function1<Any?, Float> {
    override fun invoke(p1: Any?): Float {
        val raw = (p1 as Number).toFloat()
        val min = (valueRange.e() as Number).toFloat()
        val max = (valueRange.f() as Number).toFloat()
        val minOffset = minRef.element
        val maxOffset = maxRef.element
        val denom = max - min
        // An empty range gives 0; otherwise range 0..10 with raw 2.5 gives 0.25, and raw 15 is
        // held at 1.
        val t = if (denom == 0.0f) 0.0f else (raw - min) / denom
        val clamped = if (t < 0.0f) 0.0f else t
        val finalA = if (clamped > 1.0f) 1.0f else clamped
        return y9.s.G(minOffset, maxOffset, finalA)
    }
}
