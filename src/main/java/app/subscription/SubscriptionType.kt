package app.subscription

/**
 * The billing period chosen at checkout.
 */
enum class SubscriptionType {
    MONTHLY,
    YEARLY
}
