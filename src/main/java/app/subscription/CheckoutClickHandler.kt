package app.subscription

import androidx.navigation.NavOptionsBuilder
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionListScreenDestination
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
            // Kind 0 expects the NavOptionsBuilder of the move to the success screen (the plan list
            // and checkout leave the back stack); any other kind expects a PaymentMethodType. A
            // wrong argument type throws ClassCastException.
            0 -> (p as NavOptionsBuilder).popUpTo(SubscriptionListScreenDestination.route) { inclusive = true }
            else -> {
                val t = p as PaymentMethodType
                val state = owner.currentState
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
