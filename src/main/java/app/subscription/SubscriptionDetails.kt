/*
 * Holds the display fields for the plan and billing type picked in checkout.
 */
package app.subscription

data class SubscriptionDetails(
    val subscriptionName: String,
    val subscriptionPrice: String,
    val monthlyBilledPrice: String?,
    val subscriptionDescription: String,
    val promotionFromPrice: String?,
)
