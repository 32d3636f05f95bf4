package app.repository

/**
 * Data needed to start a subscription checkout.
 */
data class SubscriptionCheckout(
    val clientSecret: String,
    val identifier: String,
    val isTrustlyBonusEligible: Boolean,
    val trustlyBonusDays: Int,
    val paymentMethodTypes: List<PaymentMethodType>
)
