/*
 * Bundles three unrelated suspend callbacks into one function object, picking one by the public
 * constructor that built it, which it records as caseId. The swipe case resets the swipe tracker,
 * closes the open flag, finds the matching tab, waits until the pager shows that page, then emits
 * the tab. The cart case records, under the prize view model's mutex, whether the current prize id
 * is among the cart's reward-ticket entries. The web-context case fetches the web context and
 * copies its fields into home state under the home mutex. It may then track a stored subscription
 * event and navigate to profile completion.
 */
package app.competition.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope

import app.deposit.StorageBackedSource
import app.home.HomeBottomTab
import app.home.HomeViewModel
import app.home.PrizeDetailState
import app.home.PrizeDetailViewModel
import app.home.WinnersFeedFetchAction
import app.navigation3.CompleteProfile
import app.result.Success
import app.tasks.RedirectTargets
import app.ui3.SwipeState

import co.touchlab.kermit.Logger

import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.responses.cart.CartResponse
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Only the fields for the chosen case are non-null, and each case method asserts its own fields
 * with !!, so caseId and the filled fields must stay paired through the constructors below.
 */
class WebContextCoroutine private constructor(
    private val caseId: Int,
    private val swipeState: SwipeState?,
    private val tabEvents: FlowCollector<HomeBottomTab>?,
    private val tabs: State<List<HomeBottomTab>>?,
    private val pagerState: PagerState?,
    private val prizeDetailState: PrizeDetailState?,
    private val prizeDetailViewModel: PrizeDetailViewModel?,
    private val homeViewModel: HomeViewModel?
) : suspend (Any?) -> Unit {

    /**
     * Case 0: invoke expects a HomeBottomTab argument.
     */
    constructor(
        swipeState: SwipeState,
        tabEvents: FlowCollector<HomeBottomTab>,
        tabs: State<List<HomeBottomTab>>,
        pagerState: PagerState
    ) : this(0, swipeState, tabEvents, tabs, pagerState, null, null, null)

    /**
     * Case 1: invoke expects a CartResponse or null.
     */
    constructor(prizeDetailState: PrizeDetailState, prizeDetailViewModel: PrizeDetailViewModel) :
        this(1, null, null, null, null, prizeDetailState, prizeDetailViewModel, null)

    /**
     * Case 2: the argument to invoke is ignored.
     */
    constructor(homeViewModel: HomeViewModel) :
        this(2, null, null, null, null, null, null, homeViewModel)

    /**
     * The argument is cast without a check, so a value of the wrong type throws
     * ClassCastException; any caseId other than 0 or 1 falls through to the web-context case.
     */
    override suspend fun invoke(value: Any?) {
        when (caseId) {
            0 -> runSwipeCase(value as HomeBottomTab)
            1 -> runCartCase(value as CartResponse?)
            else -> runWebContextCase()
        }
    }

    private suspend fun runSwipeCase(tab: HomeBottomTab) {
        val e = swipeState!!
        val tracker = e.tracker
        // The tracker's value and resolved flag are cleared on every call, even when no tab
        // matches below.
        tracker.value = 0.0f
        tracker.resolved = false
        val openState = e.openState

        if (openState.value) {
            openState.value = false
        }
        // indexOfFirst returns -1 when no tab matches, for example on an empty tab list, and the
        // method then returns without emitting.
        val targetItem = tabs!!.value.indexOfFirst { item ->
            item.matches(tab)
        }
        if (targetItem < 0) {
            return
        }
        // Emit the tab only once the pager has reached its page.
        snapshotFlow { pagerState!!.currentPage }.first { it == targetItem }
        // This is reached only after first() matches; if the pager never shows targetItem, the
        // coroutine stays suspended and this emit never runs.
        tabEvents!!.emit(tab)
    }

    private suspend fun runCartCase(cart: CartResponse?) {
        val list = cart?.hasRewardTicketsList
        // A null cart or a null reward-ticket list gives false; otherwise the result is whether
        // the list holds the prize id, which is itself null when no prize is set.
        val z = if (list != null) {
            val prizeId = prizeDetailState!!.prize?.id
            list.contains(prizeId)
        } else {
            false
        }
        val u1 = prizeDetailViewModel!!
        val lock = u1.stateMutex
        // Reading currentState and writing the copy under stateMutex keeps other holders of the
        // same mutex from updating the state in between.
        lock.withLock {
            u1.updateState(u1.currentState().copy(hasRewardTicket = z))
        }
    }

    private suspend fun runWebContextCase() {
        val viewModel = homeViewModel!!
        val outcome = viewModel.getWebContext.execute(Unit, null)
        // Any outcome other than Success ends the case with no state change, analytics or
        // navigation.
        if (outcome !is Success) {
            return
        }
        val result = outcome.data as WebContextResponse
        val hasSubscription = result.hasSubscription ?: false
        viewModel.stateMutex.withLock {
            val state = viewModel.currentState()
            // Missing fields fall back to defaults: credits to "0.0", the flags to false and
            // fullName to blank.
            val formattedTotalGameCredits = result.formattedTotalGameCredits ?: "0.0"
            val canPlayRewardCompetition = result.canPlayRewardCompetition ?: false
            val fullName = result.fullName ?: ""
            val hadSubscription = result.hadSubscription ?: false
            val ticketSelectorType = result.ticketSelectorType
            // displayName uses fullName when present and falls back to surname, so unlike fullName
            // above it can still be null.
            val displayName = result.fullName ?: result.surname
            val rafEnabled = result.isRafEnabled == true
            // When isFounder is null, a WinnersFeedFetchAction is launched in viewModelScope and
            // founder becomes false; launch does not wait for that action.
            val founder = result.isFounder ?: run {
                viewModel.viewModelScope.launch(block = WinnersFeedFetchAction(viewModel, null, 1))
                false
            }
            val pioneer = result.isPioneer
            val showPastDueBanner = result.showPastDueBanner ?: false
            val showCancelationBanner = result.showCancelationBanner ?: false
            viewModel.updateState(
                state.copy(
                    formattedTotalGameCredits = formattedTotalGameCredits,
                    fullName = fullName,
                    canPlayRewardCompetition = canPlayRewardCompetition,
                    hasSubscription = hasSubscription,
                    hadSubscription = hadSubscription,
                    isFounder = founder,
                    isPioneer = pioneer,
                    ticketSelectorType = ticketSelectorType,
                    displayName = displayName,
                    isRafEnabled = rafEnabled,
                    showPastDueBanner = showPastDueBanner,
                    showCancelationBanner = showCancelationBanner
                ).recomputed()
            )
        }
        // This tests the raw field rather than the defaulted local, with the same effect: only
        // true passes.
        if (result.hasSubscription == true) {
            val storageBackedSource = viewModel.analytics as StorageBackedSource
            Logger.d(tag = "SubscriptionEvent") { "Activated" }
            // The stored entry is cast to Activated, so a stored value of any other type throws
            // here.
            val subscription: AnalyticsEvent.Subscription? =
                storageBackedSource.storage.get("success_payment_event", null) as AnalyticsEvent.Subscription.Activated?
            if (subscription != null) {
                val subscriptionId = subscription.subscriptionId
                val subPlanId = subscription.subPlanId
                val userId = subscription.userId
                val subBillingPeriod = subscription.subBillingPeriod
                val subUserStatus = subscription.subUserStatus
                val journey = subscription.journey
                // All six fields must be non-null; otherwise the stored event stays in storage and
                // nothing is tracked.
                if (subscriptionId != null && subPlanId != null && userId != null &&
                    subBillingPeriod != null && subUserStatus != null && journey != null
                ) {
                    val activated = AnalyticsEvent.Subscription.Activated(
                        subscriptionId,
                        subPlanId,
                        subBillingPeriod,
                        subUserStatus,
                        userId,
                        journey
                    )
                    // Because the entry is removed before tracking, a later call with
                    // hasSubscription true finds nothing and tracks no duplicate.
                    storageBackedSource.storage.remove("success_payment_event")
                    storageBackedSource.track(activated)
                }
            }
        }
        // Navigation needs an explicit false on both fields; null on either skips it, as does a
        // null email.
        if (result.isProfileComplete == false && result.profileCompletedManually == false) {
            result.userEmailAddress?.let { email ->
                viewModel.navigateTo(
                    CompleteProfile(email, RedirectTargets, null),
                ) {
                    // launchSingleTop keeps a second CompleteProfile entry from being stacked when
                    // one is already on top.
                    launchSingleTop = true
                }
            }
        }
    }
}
