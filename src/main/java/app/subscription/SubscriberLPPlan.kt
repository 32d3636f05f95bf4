/*
 * Holds a plan's name, its prices as strings, its entries list, and its competition and entry
 * counts.
 */
package app.subscription

data class SubscriberLPPlan(
    val name: String,
    val entries: ArrayList<*>,
    val basePrice: String,
    val upsellDiscountValue: String,
    val subscriberCompetitions: Int,
    val totalEntries: Int,
    val totalCompetitions: Int
)
