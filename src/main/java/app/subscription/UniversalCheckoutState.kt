package app.subscription

/**
 * The invoice checkout page: the pay session's checkout link, null until the session is created.
 */
data class UniversalCheckoutState(
    val checkoutAccess: CheckoutAccess?
)
