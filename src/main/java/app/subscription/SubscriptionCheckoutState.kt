/*
 * Holds the whole checkout screen state as one immutable value that callers replace through
 * copy(). The user status, billing period and price are worked out from the constructor values
 * each time an instance is made.
 */
package app.subscription

import app.repository.PaymentMethodType
import com.melrorel.domain.entities.SubBillingPeriod
import com.melrorel.domain.entities.SubUserStatus
import validation.ValidationResult

data class SubscriptionCheckoutState(
    val pageState: CompetitionList,
    val email: String?,
    val type: SubscriptionType,
    val selectedSubscriptionPlan: SubscriptionDetails,
    val yearlySaving: String?,
    val annualPerMonthValue: String?,
    val isUserLoggedIn: Boolean,
    val userId: String?,
    val emailValidationStatus: ValidationResult,
    val checkoutAccess: CheckoutAccess?,
    val isSessionLoading: Boolean,
    val isFormerSubscriber: Boolean,
    val directDebitBonusEligible: Boolean,
    val directDebitBonusDays: Int,
    val paymentMethodTypes: List<PaymentMethodType?>,
    val submitSignals: Map<PaymentMethodType?, Int>,
    val payComSdkQuery: String?,
    val isDiscountCampaign: Boolean,
    // Shown once remote config has loaded (SubscriptionCheckoutViewModel collects its load state).
    val diBanner: DiBannerUI = DiBannerUI(),
) {
    /**
     * A getter, so it is evaluated on every access rather than stored.
     */
    val isMonthly: Boolean
        get() = type == SubscriptionType.MONTHLY

    /**
     * Stored at construction, so each copy() recomputes it from isUserLoggedIn; body properties
     * are not part of equals, hashCode or toString.
     */
    val userStatus: SubUserStatus = if (isUserLoggedIn) SubUserStatus.LOGGED_IN else SubUserStatus.LOGGED_OUT
    /**
     * Any type other than MONTHLY maps to YEARLY.
     */
    val billingPeriod: SubBillingPeriod =
        if (isMonthly) SubBillingPeriod.MONTHLY else SubBillingPeriod.YEARLY
    val planPrice: Double = if (isMonthly) {
        // A null monthlyBilledPrice gives 0.0.
        selectedSubscriptionPlan.monthlyBilledPrice?.toDouble() ?: 0.0
    } else {
        selectedSubscriptionPlan.monthlyBilledPrice?.toDouble() ?: 0.0
    }
}

/** The checkout's banner; hidden until the view model enables it. */
data class DiBannerUI(val isEnabled: Boolean = false)
