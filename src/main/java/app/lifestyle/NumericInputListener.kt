/*
 * Turns text typed for one end of a numeric range into a clamped number and reports the new range.
 * isMin picks which end is edited and written to editedValue. expectValue is the outer limit for
 * that end, and boundValue supplies the other end unchanged.
 */
package app.lifestyle

import app.category.DoubleRange
import androidx.compose.runtime.MutableDoubleState

class NumericInputListener(
    private val expectValue: Double,
    private val onValueChanged: (DoubleRange) -> Unit,
    private val boundValue: MutableDoubleState,
    private val editedValue: MutableDoubleState,
    private val isMin: Boolean,
): (String) -> Unit {
    override fun invoke(digits: String) {
       // The typed value is clamped between the fixed limit and the other end of the range.
       when(isMin){
           true->{
               // Text that does not parse falls back to expectValue. With expectValue 0 and
               // boundValue 50, "70" becomes 50 and "abc" becomes 0. coerceIn throws if boundValue
               // is below expectValue.
               editedValue.doubleValue = (digits.toDoubleOrNull() ?: expectValue).coerceIn(expectValue, boundValue.doubleValue)
               onValueChanged.invoke(DoubleRange(editedValue.doubleValue, boundValue.doubleValue))

           }
           false->{
               // Here expectValue is the upper limit, so with boundValue 20 and expectValue 100,
               // "5" becomes 20 and the reported range is 20..20.
               editedValue.doubleValue = (digits.toDoubleOrNull() ?: expectValue).coerceIn(boundValue.doubleValue, expectValue)
               onValueChanged.invoke(DoubleRange(boundValue.doubleValue, editedValue.doubleValue))
           }

       }
    }
}
