/*
 * Formats pound amounts with thousands separators, showing pence only when needed, and turns a
 * Boolean into yes or no.
 */
package app.format

import java.text.DecimalFormat

object CurrencyFormat {
    @JvmField
    val wholeFormat = DecimalFormat("#,##0")

    @JvmField
    val decimalFormat = DecimalFormat("#,##0.00")

    @JvmStatic
    fun formatPounds(amount: Double): String {
        // An input of 1234.0 gives £1,234, and 1234.5 gives £1,234.50.
        val isWhole = amount % 1.0 == 0.0
        val formatted = if (isWhole) wholeFormat.format(amount) else decimalFormat.format(amount)
        return "£" + formatted
    }

    @JvmStatic
    fun Boolean.toYesNo(): String = if (this) "yes" else "no"
}
