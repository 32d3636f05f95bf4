package app.navigation2

import app.config3.SubscriptionSuccessConfig

/**
 * Wraps one subscription success config in an immutable data class value.
 */
data class SubscribeSuccessfulScreenNavArgs(
    val config: SubscriptionSuccessConfig
)
