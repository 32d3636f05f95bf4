/*
 * Drives the subscriptions page. On creation it starts separate coroutines that fetch login
 * status, the pre-subscription modal, plans, strapline texts, homepage winners, postal entry text
 * with its banner, the subscriber lobby and campaign details. Each coroutine merges its result
 * into the shared SubscriptionsData when it arrives. User actions then flip the monthly/yearly
 * toggle or the dismiss pop-up flag, send analytics events and navigate. isUpsell chooses between
 * the upsell and the plain version of each event.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import app.competitions.AnalyticsSink
import app.competition2.ContentListUseCase
import app.competition2.StraplineTextsUseCase
import app.delivery.OrderUseCase
import co.touchlab.kermit.Logger
import app.navigation3.NavigationDispatcher
import app.navigation3.SubscriptionCheckout
import app.repository.GetAllSubscriptionsUseCase
import app.repository.BotbPassCampaignFetcher
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetSubscriptionPostalEntryTextUseCase
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.toSubPlanId
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SubscriptionsViewModel(
    val isUpsell: Boolean,
    internal val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    internal val getSubscriptionPostalEntryTextUseCase: GetSubscriptionPostalEntryTextUseCase,
    val subscriptionEventTracker: AnalyticsSink,
    val loginStatusUseCase: CheckLocalSessionAction,
    internal val getPreSubscriptionModalUseCase: GetPreSubscriptionModalUseCase,
    internal val getStraplineTextsUseCase: StraplineTextsUseCase,
    internal val getHomePageWinnersUseCase: ContentListUseCase,
    private val getSubscriberCompetitionsLobby: OrderUseCase,
    internal val getBotbPassCampaignDetailsUseCase: BotbPassCampaignFetcher,
    navRemote: NavigationDispatcher,
) : BaseViewModel<SubscriptionsData>(navRemote) {

    /**
     * Each fetch runs in its own coroutine, so results can arrive in any order. Each one reads the
     * current state just before updating it and copies in only its own field.
     */
    init {
        viewModelScope.launch {
            // Until this returns, the state says logged out, so events sent earlier report
            // LOGGED_OUT.
            val isLoggedIn = loginStatusUseCase.checkUserLoggedIn()
            updateState(
                getData<SubscriptionsData>().copy(isUserLoggedIn = isLoggedIn)
            )
        }

        viewModelScope.launch {
            val modal = async { getPreSubscriptionModalUseCase() }.await()
            updateState(
                getData<SubscriptionsData>().copy(preSubscriptionModal = modal)
            )
        }

        viewModelScope.launch {
            val plans = async { getAllSubscriptionsUseCase() }.await()
            updateState(
                getData<SubscriptionsData>().copy(plans = plans ?: emptyList())
            )
        }

        viewModelScope.launch {
            val stripline = async { getStraplineTextsUseCase() }.await()
            updateState(
                getData<SubscriptionsData>().copy(straplineTexts = stripline)
            )
        }

        viewModelScope.launch {
            // A null at any step of this chain leaves the winners list empty.
            val hpContent = async { getHomePageWinnersUseCase() }.await()?.data?.homepageWinnersSliderList
            updateState(
                getData<SubscriptionsData>().copy(homePageWinners = hpContent ?: listOf())
            )
        }

        viewModelScope.launch {
            // With no postal entry, text and image stay null and the tag is ONLY; the image is the
            // first banner's. ONLY_POSTAL needs an exact, case-sensitive match of the text.
            val postalLooper = getSubscriptionPostalEntryTextUseCase()
                updateState(
                    getData<SubscriptionsData>().copy(
                        subscriptionPostalEntry = postalLooper?.subscriptionPostalEntryText,
                        headerImageUrl = postalLooper?.bannerList?.firstOrNull()?.mobileImage,
                        blackFridayTag  = if (postalLooper?.subscriptionPostalEntryText=="Read_TandCs_BlackFriday") LoginStep.ONLY_POSTAL else LoginStep.ONLY,
                    )
                )
        }

        viewModelScope.launch {
            val lobby = async {  getSubscriberCompetitionsLobby() }.await()
            updateState(
                getData<SubscriptionsData>().copy(lobby = lobby)
            )
        }

        viewModelScope.launch {
            getBotbPassCampaignDetailsUseCase()
        }

    }

    /**
     * The page starts with monthly selected, logged out, no pop-ups and empty lists. Every fetched
     * value stays null until its coroutine fills it.
     */
    override fun createEmptyData(): SubscriptionsData =
        SubscriptionsData(
            plans = emptyList(),
            isMonthlyClicked = true,
            subscriptionPostalEntry = null,
            headerImageUrl = null,
            isDiscountCampaign = false,
            blackFridayTag = LoginStep.ONLY,
            showDismissPopup = false,
            isUserLoggedIn = false,
            showPreSubscriptionDialog = false,
            preSubscriptionModal = null,
            straplineTexts = null,
            homePageWinners = emptyList(),
            lobby = null

        )

    /**
     * Only the flag changes; the new copy derives billingPeriod as MONTHLY from it.
     */
    fun selectMonthly() {
        updateState(getData<SubscriptionsData>().copy(isMonthlyClicked = true))
    }

    fun selectYearly() {
        updateState(getData<SubscriptionsData>().copy(isMonthlyClicked = false))
    }

    /**
     * Sends a plan-select event priced by the current toggle, then opens checkout for that plan.
     */
    fun onPlanSelected(plan: SubscriptionPlan) {
        val data = getData<SubscriptionsData>()
        // The name is lowercased before being mapped to a plan id.
        val planId = plan.name.lowercase().toSubPlanId()
        // The price follows the toggle: the active monthly price when monthly is selected,
        // otherwise the full yearly total.
        // The prices are display strings ("£9.99"); the event takes the amount.
        val price = (if (data.isMonthlyClicked) plan.monthlyActivePrice else plan.yearlyTotalPrice)
            .filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
        // Example: "£1,299.00" filters to "1299.00" and gives 1299.0; a price with no digits fails
        // to parse and gives 0.0.
        Logger.d("PlanSelect", tag = "SubscriptionEvent")
        // Both event types carry the same four fields; only the event type depends on isUpsell.
        subscriptionEventTracker.track(
            if (isUpsell) {
                AnalyticsEvent.Subscription.UpsellPlanSelect(
                    planId = planId,
                    priceValue = price,
                    billingPeriod = data.billingPeriod,
                    userStatus = data.userStatus
                )
            } else {
                AnalyticsEvent.Subscription.PlanSelect(
                    planId = planId,
                    priceValue = price,
                    billingPeriod = data.billingPeriod,
                    userStatus = data.userStatus
                )
            }
        )
        navigateTo(
            SubscriptionCheckout(
                plan,
                isUpsell,
                if (getData<SubscriptionsData>().isMonthlyClicked) SubscriptionType.MONTHLY else SubscriptionType.YEARLY
            )
        )
    }

    fun onUpsellDismissed() {
        // The retention pop-up is shown first, then two events are sent in order: maybe-later,
        // then pop-up view.
        updateState(getData<SubscriptionsData>().copy(showDismissPopup = true))
        // The state update above leaves isUserLoggedIn unchanged, so both events report the same
        // status.
        val maybeLater = AnalyticsEvent.Subscription.UpsellMaybeLater(
            userStatus = getData<SubscriptionsData>().userStatus
        )
        Logger.d("UpsellMaybeLater", tag = "SubscriptionEvent")
        subscriptionEventTracker.track(maybeLater)
        val retentionPopupView = AnalyticsEvent.Subscription.UpsellRetentionPopupView(
            userStatus = getData<SubscriptionsData>().userStatus
        )
        Logger.d("UpsellRetentionPopupView", tag = "SubscriptionEvent")
        subscriptionEventTracker.track(retentionPopupView)
    }

    /** The retention pop-up's "explore plans": the pop-up closes and the plans stay. */
    fun onRetentionStay() {
        // Only the pop-up flag changes, so the toggle and plans stay as they were.
        updateState(getData<SubscriptionsData>().copy(showDismissPopup = false))
    }

    /** The retention pop-up's "maybe later": the upsell is left (UpsellExit) and the page closes. */
    fun onUpsellExit() {
        // The pop-up is hidden before the exit event is sent and the page is left.
        updateState(getData<SubscriptionsData>().copy(showDismissPopup = false))
        Logger.d("UpsellExit", tag = "SubscriptionEvent")
        subscriptionEventTracker.track(AnalyticsEvent.Subscription.UpsellExit(userStatus = getData<SubscriptionsData>().userStatus))
        navigateBack()
    }

}
