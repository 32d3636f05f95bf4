/*
 * Holds the benefits sheet totals and rows, and every field defaults to zero or empty.
 */
package app.subscription

data class BenefitsSheetUi(
    val totalEntries: Int = 0,
    val totalCompetitions: Int = 0,
    val benefits: List<BenefitUi> = emptyList()
)
