package app.subscription

import app.navigation3.NavigationController
import app.navigation3.Subscription
import app.repository.PaymentMethodType

/**
 * Navigates to the subscription screen, or counts a submit signal for the given payment method.
 */
class CheckoutClickHandler(
    val owner: SubscriptionCheckoutViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // Kind 0 expects a NavigationController; any other kind expects a PaymentMethodType. A
            // wrong argument type throws ClassCastException.
            0 -> (p as NavigationController).navigate(Subscription(isUpsell = owner.isUpsell))
            else -> {
                val t = p as PaymentMethodType
                val state = owner.currentState()
                val submitSignals = state.submitSignals
                // Increments a per-method counter. A method's first tap yields 1, and each tap
                // produces a new map value.
                owner.updateState(
                    state.copy(
                        submitSignals = submitSignals + (t to (submitSignals[t] ?: 0) + 1)
                    )
                )
            }
        }
    }
}
