package app.lifestyle

import app.category.DoubleRange
import app.compose2.i1_2
import oq.c_2
import sq.h_2
import sq.n_2

class RangeChangeListener(
    private val minVal:  Double,
    private val maxVal2: Double,
    private val onValueChanged: (DoubleRange) -> Unit,
    private val minVal2: i1_2,
    private val maxVal3: i1_2,
): (h_2<Float>) -> Unit {
    override fun invoke(newRange: h_2<Float>) {

        // The start stays within minVal and maxVal2.
        val start = n_2.a(c_2.b(newRange.e()), minVal, maxVal2)
        // The end is clamped from start, so a reported end below start collapses the range to
        // start.
        val end = n_2.a(c_2.b(newRange.f()), start, maxVal2)
        minVal2.i(start)
        maxVal3.i(end)
        onValueChanged(DoubleRange(min = start, max = end))

    }
}
