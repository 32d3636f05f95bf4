/*
 * Run by onEmailChanged with the typed text and a state snapshot, it waits, validates the e-mail
 * with the view model's validator and tracks an EmailEntry analytics event only when the result is
 * VALID.
 */
package app.subscription

import analytics.AnalyticsTracker
import app.deposit.StorageBackedSource
import co.touchlab.kermit.Logger
import app.validation.InputTag
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.toSubPlanId
import kotlinx.coroutines.delay
import validation.ValidationResult

class EmailEntryLambda(
    private val viewModel: SubscriptionCheckoutViewModel,
    private val email: String,
    private val state: SubscriptionCheckoutState,
) {
    suspend operator fun invoke() {
        // onEmailChanged cancels the previous job on each change, so only text left alone for a
        // full second reaches the check.
        delay(1000L)
        val validationResult = viewModel.emailValidator.validateField(email, InputTag.EMAIL)
        if (validationResult.isValid == ValidationResult.VALID) {
            // Price, billing period and user status come from the snapshot taken before the e-mail
            // was stored.
            val entry = AnalyticsEvent.Subscription.EmailEntry(
                planId = viewModel.subscriptionPlan.name.lowercase().toSubPlanId(),
                priceValue = state.planPrice,
                billingPeriod = state.billingPeriod,
                userStatus = state.userStatus
            )
            val tracker: AnalyticsTracker = viewModel.subscriptionEventTracker as StorageBackedSource
            Logger.d("EmailEntry", tag = "SubscriptionEvent")
            tracker.track(entry)
        }
    }
}
