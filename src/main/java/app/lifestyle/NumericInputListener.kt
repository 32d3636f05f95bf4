package app.lifestyle

import app.category.DoubleRange
import app.compose2.i1_2
import sq.n_2

class NumericInputListener(
    private val expectValue: Double,
    private val onValueChanged: (DoubleRange) -> Unit,
    private val boundValue: i1_2,
    private val editedValue: i1_2,
    private val isMin: Boolean,
): (String) -> Unit {
    /**
     * Text that is not a number falls back to expectValue. Example: expectValue 0 and bound 100
     * with "150" typed for the minimum gives 100.
     */
    override fun invoke(digits: String) {
       // The typed value is clamped between the fixed limit and the other end of the range.
       when(isMin){
           true->{
               editedValue.i(n_2.a(digits.toDoubleOrNull() ?: expectValue, expectValue, boundValue.h()))
               // Only the edited end moves. The other end is reported as boundValue holds it.
               onValueChanged.invoke(DoubleRange(min = editedValue.h(), max = boundValue.h()))

           }
           false->{
               editedValue.i(n_2.a(digits.toDoubleOrNull() ?: expectValue, boundValue.h(), expectValue))
               onValueChanged.invoke(DoubleRange(min = boundValue.h(), max = editedValue.h()))
           }

       }
    }
}
