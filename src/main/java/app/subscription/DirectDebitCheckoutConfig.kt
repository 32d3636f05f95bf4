/*
 * Carries the direct-debit payment option's SDK settings and promo display fields, passing the
 * DIRECT_DEBIT type and the enabled flag up to PaymentMethodData.
 */
package app.subscription

import app.repository.DirectDebitPromoDates
import app.repository.PaymentMethodType

class DirectDebitCheckoutConfig(
    enabled: Boolean,
    // SDK configuration
    val sdkKey: String?,
    val merchantId: String,
    val sdkBaseUrl: String,
    val returnUrl: String?,
    val maxAttempts: Int,
    val submitText: String,
    // Promo / display fields
    val showPromo: Boolean,
    val trialDays: Int,
    val renewalPrice: String,
    val isRenewal: Boolean,
    val promoDates: DirectDebitPromoDates,
) : PaymentMethodData(PaymentMethodType.DIRECT_DEBIT, enabled)
