/*
 * Groups seven preformatted date strings for direct debit promotion text, with no parsing or
 * checks.
 */
package app.repository

data class DirectDebitPromoDates(
    val paidStartDayMonth: String,
    val paidStartDayMonthYear: String,
    val coversMonth: String,
    val coversFromMonthYear: String,
    val coversUntilMonthYear: String,
    val coveredToDate: String,
    val recurringDate: String,
)
