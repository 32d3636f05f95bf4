/*
 * Slider callback that rounds both ends of the new range to whole numbers and clamps them into
 * minVal..maxVal2. It writes them to the two states, then reports the range.
 */
package app.lifestyle

import app.category.DoubleRange
import androidx.compose.runtime.MutableDoubleState
import kotlin.math.roundToInt

class RangeChangeListener(
    private val minVal:  Double,
    private val maxVal2: Double,
    private val onValueChanged: (DoubleRange) -> Unit,
    private val minVal2: MutableDoubleState,
    private val maxVal3: MutableDoubleState,
): (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(newRange: ClosedFloatingPointRange<Float>) {

        val start = newRange.start.roundToInt().toDouble().coerceIn(minVal, maxVal2)
        // The end is clamped to at least start. With limits 0..100, a range of 10.6..7.2 gives
        // 11..11.
        val end = newRange.endInclusive.roundToInt().toDouble().coerceIn(start, maxVal2)
        minVal2.doubleValue = start
        maxVal3.doubleValue = end
        onValueChanged(DoubleRange(start, end))

    }
}
