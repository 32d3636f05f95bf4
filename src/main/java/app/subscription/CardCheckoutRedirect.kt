/*
 * Card payment data: a nullable session token plus success and failure redirect URLs.
 */
package app.subscription

import app.repository.PaymentMethodType

class CardCheckoutRedirect(
    val sessionToken: String?,
    val successUrl: String,
    val failUrl: String,
    isDefault: Boolean,
) : PaymentMethodData(PaymentMethodType.CARD, isDefault)
