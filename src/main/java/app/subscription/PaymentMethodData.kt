package app.subscription

import app.repository.PaymentMethodType

/**
 * One payment method offered at checkout, tagged with its type.
 */
abstract class PaymentMethodData(
    val kind: PaymentMethodType,
    val enabled: Boolean,
)
