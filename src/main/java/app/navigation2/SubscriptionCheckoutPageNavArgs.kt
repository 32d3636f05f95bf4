package app.navigation2

import app.subscription.SubscriptionType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

/**
 * Holds a required subscription plan, an ftdMode flag and the selected subscription type, all
 * fixed once constructed.
 */
data class SubscriptionCheckoutPageNavArgs(
    val subscriptionPlan: SubscriptionPlan,
    val ftdMode: Boolean,
    val selectedSubscriptionType: SubscriptionType
)
