/*
 * Carries two amount strings, savings optional, and two untyped competition lists.
 */
package app.subscription2

data class CancelPastDueSubscriptionUiState(
    val payAmount: String,
    val savingsAmount: String?,
    val featuredCompetitions: ArrayList<Any>,
    val exclusiveCompetitions: ArrayList<Any>,
)
