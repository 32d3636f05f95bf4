/*
 * Bundles the seven callbacks that the payment composables call, so each screen element reports
 * taps, expansion changes, submission and payment-view outcomes through this one object.
 */
package app.alvonex

import app.ui.actions.ActionDispatcher
import app.ui2.FunctionReferenceAdapter
import app.ui2.ReferenceAdapter
import app.coroutines.StateSetter
import app.di2.ToggleLambda
import app.subscription.CheckoutClickHandler

class PaymentActions(
    val onExpand: StateSetter,
    val onSubmit: CheckoutClickHandler,
    val onGuaranteeClick: ToggleLambda,
    val onTermsClick: ActionDispatcher,
    val onPaymentStart: FunctionReferenceAdapter,
    val onPaymentError: ReferenceAdapter,
    val onPaymentDone: (String) -> Unit,
)
