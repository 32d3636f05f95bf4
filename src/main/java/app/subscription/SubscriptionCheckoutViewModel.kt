/*
 * Drives a subscription checkout screen: on creation it checks login, sends logged-in users
 * straight to a hosted checkout session and others to an e-mail page, while separately requesting
 * a Play Integrity token and following a remote-config flag for the banner. Every screen change
 * goes through updateState with a copy of currentState, and startCheckout re-reads currentState
 * after its suspending session call. Switching billing type and submitting the e-mail both run
 * through updatePricing, which resets the session fields and repeats the login and e-mail decision
 * before startCheckout builds the checkout URL. The hosted page's outcome lands in
 * onPaymentCompleted or onPaymentFailed, which track analytics and navigate or show the error
 * page.
 */
package app.subscription

import analytics.AnalyticsTracker
import app.analytics2.FirebaseRemoteConfigUseCase
import app.auth.CheckLocalSessionAction
import app.competition2.ProfileCompletionUseCase
import app.competitions.AnalyticsSink
import app.deposit.StorageBackedSource
import app.error.model.ViewDataError
import co.touchlab.kermit.BaseLogger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Logger
import app.config3.SubscriptionSuccessConfig
import app.navigation3.Login
import app.navigation3.SubscribeSuccessful
import com.melrorel.domain.entities.Journey
import app.navigation3.NavigationDispatcher
import app.promo.DirectDebitPromoUseCase
import app.tasks.SubscriptionCheckout
import app.repository.BotbPassCampaignFetcher
import app.repository.PaymentSessionManager
import app.result.Failure
import app.result.Success
import app.rewards.BaseViewModel
import app.validation.InputData
import app.validation.InputTag
import app.validation.ValidationAdapter
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.toSubPlanId
import com.melrorel.domain.entities.usecases.base.SWError
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import org.koin.java.KoinJavaComponent
import java.util.UUID
import validation.ValidationResult

class SubscriptionCheckoutViewModel(
    val subscriptionPlan: SubscriptionPlan,
    private val selectedSubscriptionType: SubscriptionType,
    val isUpsell: Boolean,
    private val merchantUrl: String,
    private val merchantId: String,
    private val checkoutUseCase: PaymentSessionManager,
    private val loginStatusUseCase: CheckLocalSessionAction,
    private val webContextUseCase: ProfileCompletionUseCase,
    val subscriptionEventTracker: AnalyticsSink,
    private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    private val getBotbPassCampaignDetailsUseCase: BotbPassCampaignFetcher,
    private val directDebitPromoUseCase: DirectDebitPromoUseCase = DirectDebitPromoUseCase(),
    navDispatch: NavigationDispatcher
) : BaseViewModel<SubscriptionCheckoutState>(navDispatch) {

    companion object {
        /** Where the hosted checkout goes after a payment; the checkout page watches for these. */
        const val SUCCESS_URL = "https://www.checkout.example"
        const val FAILURE_URL = "https://www.checkout.example/404"
    }

    /**
     * The pending EmailEntryLambda run, cancelled and replaced on every onEmailChanged call so at
     * most one delayed check is waiting.
     */
    var job: Job? = null

    /**
     * Validates the single EMAIL input; used by the delayed entry check and when updatePricing
     * rechecks the stored e-mail.
     */
    val emailValidator = ValidationAdapter(listOf(InputData(InputTag.EMAIL)))

    /**
     * Starts three independent coroutines in viewModelScope; they run concurrently, so the
     * integrity check, the banner flag and the login decision may finish in any order.
     */
    init {
        viewModelScope.launch {
            checkPlayIntegrity()
        }

        viewModelScope.launch {
            // A successful load sets the banner's enabled flag to the loaded value, an error turns
            // it off, and any other state leaves it unchanged.
            firebaseRemoteConfigUseCase.mLoadConfigState.collect { configState ->
                if (configState is DataState.Success) {
                    updateState { copy(diBanner = diBanner.copy(isEnabled = configState.data)) }
                } else if (configState is DataState.Error) {
                    updateState { copy(diBanner = diBanner.copy(isEnabled = false)) }
                }
            }
        }

        viewModelScope.launch {
            // Logged in goes straight to checkout with a null e-mail; logged out shows the e-mail
            // page with an empty string rather than null, which later makes updatePricing validate
            // that text instead of treating the e-mail as never given; a failed lookup shows the
            // error page.
            val loginStatus = loginStatusUseCase()
            if (loginStatus is Success) {
                if (loginStatus.value) {
                    updateState(state=currentState.copy(
                        pageState = CompetitionList.CHECKOUT,
                        email = null
                    ), isLoading = false)
                    startCheckout()
                } else {
                    updateState(state=currentState.copy(
                        pageState = CompetitionList.EMAIL,
                        email = ""
                    ), isLoading = false)
                }
            } else {
                updateState(state=currentState.copy(
                    pageState = CompetitionList.ERROR,
                    email = null
                ),
                    error = ViewDataError(SWError.FeatureError.SOMETHING_WENT_WRONG),
                    isLoading = false
                )
            }

        }
    }

    override fun createEmptyData(): SubscriptionCheckoutState = createInitialState()

    /** Sets the checkout state; a null [error] or [isLoading] keeps the current one. */
    fun updateState(state: SubscriptionCheckoutState, error: ViewDataError? = null, isLoading: Boolean? = null) =
        updateState(data = state, error = error, isLoading = isLoading)

    /**
     * Starts on the e-mail page with a monthly type, blank plan details, no checkout session, no
     * direct-debit bonus and no payment methods; updatePricing fills the plan fields later.
     */
    private fun createInitialState(): SubscriptionCheckoutState {
        return SubscriptionCheckoutState(
            pageState = CompetitionList.EMAIL,
            email = null,
            type = SubscriptionType.MONTHLY,
            selectedSubscriptionPlan = SubscriptionDetails("", "", null, "", null),
            yearlySaving = null,
            annualPerMonthValue = null,
            false,
            null,
            emailValidationStatus = ValidationResult.CLEAN,
            checkoutAccess = null,
            isSessionLoading = false,
            false,
            directDebitBonusEligible = false,
            directDebitBonusDays = 0,
            paymentMethodTypes = emptyList(),
            emptyMap(),
            null,
            false,
        )
    }

    /**
     * Gets a payment session for the chosen billing period's price id and turns it into the hosted
     * checkout URL kept in checkoutAccess.
     */
    private suspend fun startCheckout() {
        val state = currentState

        val isMonthly = state.isMonthly
        val priceId = if (isMonthly) {
            subscriptionPlan.monthlyPricId
        } else {
            subscriptionPlan.yearlyPriceId
        }

        // A plan with no price for the chosen period shows the generic error and never calls the
        // session manager.
        if (priceId == null) {
            updateState(
                state = state.copy(isSessionLoading = false),
                error = ViewDataError(SWError.FeatureError.SOMETHING_WENT_WRONG),
                isLoading = false
            )
            return
        }

        // The session-loading flag is set before the call; logged-in users have a null e-mail
        // here, which orEmpty sends as an empty string.
        updateState(state.copy(isSessionLoading = true))
        val checkout = checkoutUseCase.getOrCreateSession(priceId, state.email.orEmpty())

        when (checkout) {
            is Success -> {
                val subscriptionId = subscriptionPlan.name.lowercase().toSubPlanId()
                val tracker: AnalyticsTracker = subscriptionEventTracker as StorageBackedSource
                val logger: BaseLogger = Logger
                // Logs only when Kermit's minimum severity lets Debug messages through.
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.log(Severity.Debug, "SubscriptionEvent", null, "CheckoutStart")
                }
                // Upsell checkouts track SubscriptionUpsellCheckoutStart and others CheckoutStart,
                // both with values from the state read before the session call.
                tracker.track(
                    if (isUpsell) {
                        AnalyticsEvent.Subscription.SubscriptionUpsellCheckoutStart(
                            planId = subscriptionId,
                            priceValue = state.planPrice,
                            billingPeriod = state.billingPeriod,
                            userStatus = state.userStatus
                        )
                    } else {
                        AnalyticsEvent.Subscription.CheckoutStart(
                            planId = subscriptionId,
                            priceValue = state.planPrice,
                            billingPeriod = state.billingPeriod,
                            userStatus = state.userStatus
                        )
                    }
                )
                val checkoutData = checkout.value
                // The client secret and both return URLs are URL-encoded so reserved characters
                // survive as query values, e.g. ':' becomes %3A and '/' becomes %2F.
                val token = URLEncoder.encode(checkoutData.clientSecret, "UTF-8")
                val success = URLEncoder.encode("https://www.checkout.example", "UTF-8")
                val failure = URLEncoder.encode("https://www.checkout.example/404", "UTF-8")

                // The success and failure addresses encoded here are the same as SUCCESS_URL and
                // FAILURE_URL, which the hosted page is watched for.
                val sessionUrl =
                    "$merchantUrl/universal?token=$token&success_url=$success&failure_url=$failure"
                val checkoutAccess = CheckoutAccess(
                    url = sessionUrl,
                    clientSecret = checkoutData.clientSecret,
                )

                // Copies currentState rather than the snapshot so changes made while the session
                // call was suspended are kept. The bonus counts only with the eligibility flag and
                // a positive day count: eligible with 0 days gives false, eligible with 7 days
                // gives true and 7.
                updateState(
                    currentState.copy(
                        checkoutAccess = checkoutAccess,
                        isSessionLoading = false,
                        directDebitBonusEligible = checkoutData.isTrustlyBonusEligible && checkoutData.trustlyBonusDays > 0,
                        directDebitBonusDays = checkoutData.trustlyBonusDays,
                        paymentMethodTypes = checkoutData.paymentMethodTypes,
                    ),
                    isLoading = false
                )
            }

            is Failure -> {
                // A failed session clears the loading flag and shows the generic error; no
                // analytics event is tracked.
                updateState(
                    currentState.copy(isSessionLoading = false),
                    ViewDataError(SWError.FeatureError.SOMETHING_WENT_WRONG),
                    false
                )
            }
        }
    }

    /**
     * Reduces the login check to a Boolean, treating a failed lookup as logged out.
     */
    private suspend fun isLoggedIn(): Boolean {
        return when(val result = loginStatusUseCase()){
            is Success<Boolean> -> result.value
            is Failure -> false
        }
    }

    /**
     * Applies a billing type to the displayed plan, clears the old session, bonus and
     * payment-method data, then repeats the login and e-mail decision so a session for the new
     * type can be opened.
     */
    fun updatePricing(subscriptionType: SubscriptionType) {
        val state = currentState

        // Both figures prefer the annual-billing values and fall back to the yearly discount and
        // yearly active price when those are null.
        val yearlySaving =
            subscriptionPlan.annualBillingSaving ?: subscriptionPlan.yearlyDiscountPercentageAmount

        val annualPerMonthValue = subscriptionPlan.annualBillingMonthlyPrice
            ?: subscriptionPlan.yearlyActivePrice

        updateState(
            state.copy(
                type = subscriptionType,
                selectedSubscriptionPlan = SubscriptionDetails(
                    subscriptionName = subscriptionPlan.name,
                    subscriptionPrice = if (subscriptionType == SubscriptionType.MONTHLY) {
                        // MONTHLY shows the monthly active price; any other type shows the yearly
                        // total.
                        subscriptionPlan.monthlyActivePrice
                    } else {
                        subscriptionPlan.yearlyTotalPrice
                    },
                    monthlyBilledPrice = if (subscriptionType == SubscriptionType.YEARLY) {
                        // planPrice reads this as a number: the display price ("£8.33") less its currency sign.
                        subscriptionPlan.yearlyActivePrice.filter { it.isDigit() || it == '.' }
                    } else {
                        null
                    },
                    subscriptionDescription = subscriptionPlan.description,
                    promotionFromPrice = if (subscriptionType == SubscriptionType.MONTHLY) {
                        // The promotion-from price follows the same choice: the monthly one only
                        // for MONTHLY.
                        subscriptionPlan.monthlyPromotionFromPrice
                    } else {
                        subscriptionPlan.yearlyPromotionFromPrice
                    }
                ),
                yearlySaving = yearlySaving,
                annualPerMonthValue = annualPerMonthValue,
                checkoutAccess = null,
                directDebitBonusEligible = false,
                directDebitBonusDays = 0,
                paymentMethodTypes = emptyList(),
            ), isLoading = true
        )

        updateState(isLoading = true)
        // Runs the decision after the pricing update; every branch ends by clearing the loading
        // flag.
        viewModelScope.launch {
            val loginStatus = loginStatusUseCase()
            if (loginStatus is Success) {
                if (loginStatus.value) {
                    updateState(state=currentState.copy(
                        pageState = CompetitionList.CHECKOUT,
                        email = null
                    ), isLoading = false)
                    startCheckout()
                } else {
                    //Email never given
                    if (currentState.email == null) {
                        updateState(state=currentState.copy(
                            pageState = CompetitionList.EMAIL,
                            email = ""
                        ), isLoading = false)
                    //Email given before
                    }else{
                        //Verify old email
                        when (emailValidator.validateField(currentState.email!!, InputTag.EMAIL).isValid) {
                            // CLEAN keeps the e-mail page without touching the stored status.
                            ValidationResult.CLEAN -> {
                                updateState(state=currentState.copy(
                                    pageState = CompetitionList.EMAIL,

                                ), isLoading = false)
                            }
                            // A valid stored e-mail is tracked as EmailSubmitted, marked VALID and
                            // sent to checkout, where startCheckout passes it to the session
                            // manager.
                            ValidationResult.VALID -> {
                                val submitted = AnalyticsEvent.Subscription.EmailSubmitted(
                                    planId = subscriptionPlan.name.lowercase()
                                        .toSubPlanId(),
                                    priceValue = currentState.planPrice,
                                    billingPeriod = currentState.billingPeriod,
                                    userStatus = currentState.userStatus
                                )
                                val tracker: AnalyticsTracker = subscriptionEventTracker as StorageBackedSource
                                val logger: BaseLogger = Logger
                                if (logger.config.minSeverity <= Severity.Debug) {
                                    logger.log(Severity.Debug, "SubscriptionEvent", null, "EmailSubmitted")
                                }
                                tracker.track(submitted)
                                updateState(state=currentState.copy(
                                    pageState = CompetitionList.CHECKOUT,
                                    emailValidationStatus = ValidationResult.VALID
                                ), isLoading = false)
                                startCheckout()
                            }
                            // An invalid e-mail stays on the e-mail page marked INVALID and no
                            // session is opened.
                            ValidationResult.INVALID -> {
                                updateState(state=currentState.copy(
                                    pageState = CompetitionList.EMAIL,
                                    emailValidationStatus = ValidationResult.INVALID
                                ), isLoading = false)
                            }
                        }
                    }
                }
            }else{
                // A failed login lookup shows the error page and drops the e-mail.
                updateState(state=currentState.copy(
                    pageState = CompetitionList.ERROR,
                    email = null
                ),
                    error = ViewDataError(SWError.FeatureError.SOMETHING_WENT_WRONG),
                    isLoading = false
                )
            }
        }
    }

    /**
     * The e-mail field's text: stored at once with its status CLEAN; an earlier check still
     * waiting is cancelled, and [EmailEntryLambda] checks this text a second later.
     */
    fun onEmailChanged(text: String) {
        // Cancelling first drops a check still in its one-second wait, so only the latest text can
        // be tracked.
        job?.cancel()
        val current = currentState
        updateState(current.copy(email = text, emailValidationStatus = ValidationResult.CLEAN))
        // The lambda gets the state read before this update and uses it only for price, billing
        // period and user status.
        job = viewModelScope.launch { EmailEntryLambda(this@SubscriptionCheckoutViewModel, text, current)() }
    }

    /** Continue on the e-mail page: the given e-mail is checked and, when valid, checkout starts. */
    fun onEmailSubmit() = updatePricing(currentState.type)

    /** Log in instead: the login page comes back to this plan's checkout. */
    fun onLoginClick() = navigateTo(Login(SubscriptionCheckout(subscriptionPlan, currentState.type)))

    /**
     * The hosted checkout reached its success page: PaymentCompleted (UpsellPaymentCompleted in
     * the upsell) is tracked, the Activated event is kept for the next web-context load, and the
     * success screen replaces the plan list and the checkout.
     */
    fun onPaymentCompleted() {
        val state = currentState
        val planId = subscriptionPlan.name.lowercase().toSubPlanId()
        // The user id falls back to the e-mail, then to an empty string.
        val userId = state.userId ?: state.email ?: ""
        Logger.d("PaymentCompleted", tag = "SubscriptionEvent")
        val event = if (isUpsell) {
            AnalyticsEvent.Subscription.UpsellPaymentCompleted(planId, state.planPrice, state.billingPeriod, state.userStatus)
        } else {
            AnalyticsEvent.Subscription.PaymentCompleted(planId, state.planPrice, state.billingPeriod, state.userStatus)
        }
        // The popup journey for upsells, the direct journey otherwise.
        val journey = if (isUpsell) Journey.POPUP else Journey.DIRECT
        val activated = AnalyticsEvent.Subscription.Activated(subscriptionPlan.productId, planId, state.billingPeriod, state.userStatus, userId, journey)
        (subscriptionEventTracker as? StorageBackedSource)?.storage?.set("success_payment_event", activated)
        subscriptionEventTracker.track(event)
        navigateTo(
            SubscribeSuccessful(SubscriptionSuccessConfig(subscriptionPlan, state.email, state.isMonthly, isUpsell)),
            CheckoutClickHandler(this, 0),
        )
    }

    /** The hosted checkout reached its failure page: the failure is tracked and the error page shown. */
    fun onPaymentFailed(reason: String, code: String) {
        val state = currentState
        val planId = subscriptionPlan.name.lowercase().toSubPlanId()
        Logger.d("PaymentFailed", tag = "SubscriptionEvent")
        subscriptionEventTracker.track(
            if (isUpsell) {
                AnalyticsEvent.Subscription.UpsellPaymentFail(planId, state.planPrice, state.billingPeriod, state.userStatus, reason, code)
            } else {
                AnalyticsEvent.Subscription.PaymentFailed(planId, state.planPrice, state.billingPeriod, state.userStatus, reason, code)
            }
        )
        // Uses the state read at the start, moving to the error page with the generic error and
        // loading off.
        updateState(state.copy(pageState = CompetitionList.ERROR), ViewDataError(SWError.FeatureError.SOMETHING_WENT_WRONG), false)
    }

    /** Asks Play Integrity for its verdict on this app and device before checkout; a refusal is logged. */
    private suspend fun checkPlayIntegrity() {
        try {
            val context = KoinJavaComponent.get<Context>(Context::class.java)
            // The nonce is a random UUID with its hyphens removed, so 32 hex characters.
            val nonce = UUID.randomUUID().toString().replace("-", "")
            // The returned token is not kept; any exception, including one from the Koin lookup,
            // is caught and logged, so the rest of the init flow carries on.
            IntegrityManagerFactory.create(context)
                .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(nonce).build()).await()
        } catch (e: Exception) {
            Logger.e("Play Integrity: ${e.message}", tag = "SubscriptionEvent")
        }
    }
}
