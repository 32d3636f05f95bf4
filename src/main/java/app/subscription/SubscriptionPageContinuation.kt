/*
 * Runs the view model's page-loading coroutines, one per fnNum value, each calling a use case and
 * merging its result into the screen's SubscriptionsData. Every loader re-reads the current state
 * after the call returns and writes back a copy with only its own fields changed, so updates
 * written by other loaders while it was suspended are carried into the copy. On failure a loader
 * either leaves the state unchanged or resets its own fields, depending on the loader.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.Success
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.homepage.WinnerData
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPostalEntry
import kotlinx.coroutines.flow.collectLatest

// Coroutine bodies launched by SubscriptionsViewModel; fnNum selects which one runs.
internal class SubscriptionPageContinuation(
    private val vm: SubscriptionsViewModel,
    private val fnNum: Int
) {
    /**
     * Any fnNum outside 0 to 5 falls through to collecting the campaign flow, which, unlike the
     * other loaders, keeps running while the flow emits instead of finishing after one result.
     */
    suspend operator fun invoke() {
        when (fnNum) {
            0 -> loadWinners(vm)
            1 -> loadPostalEntry(vm)
            2 -> loadPreSubscriptionModal(vm)
            3 -> loadStraplines(vm)
            4 -> loadSubscriptions(vm)
            5 -> loadLoginStatus(vm)
            else -> collectCompetitionFlow(vm)
        }
    }
}

/**
 * Casts whatever the view model holds, so it throws if the state is not a SubscriptionsData.
 */
private fun currentData(vm: SubscriptionsViewModel): SubscriptionsData =
    vm.getData() as SubscriptionsData

private suspend fun loadWinners(vm: SubscriptionsViewModel) {
    val result = vm.getHomePageWinnersUseCase.loadAsync(Unit, vm.viewModelScope)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            val wd = result.value as WinnerData
            // Keeps only winners flagged as pass subscription winners; on failure the list is
            // cleared rather than left as it was.
            val botbPassWinners = wd.data.homepageWinnersSliderList.filterTo(mutableListOf()) {
                it.isBotbPassSubscriptionWinner
            }
            vm.updateState(data.copy(homePageWinners = botbPassWinners))
        }
        is Failure -> {
            val data = currentData(vm)
            vm.updateState(data.copy(homePageWinners = emptyList()))
        }
    }
}

private suspend fun loadPostalEntry(vm: SubscriptionsViewModel) {
    val result = vm.getSubscriptionPostalEntryTextUseCase.loadAsync(Unit, vm.viewModelScope)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            val pe = result.value as SubscriptionPostalEntry
            vm.updateState(
                data.copy(
                    subscriptionPostalEntry = pe.subscriptionPostalEntryText,
                    headerImageUrl = pe.bannerList?.firstOrNull()?.mobileImage
                )
            )
        }
        is Failure -> Unit
    }
}

private suspend fun loadPreSubscriptionModal(vm: SubscriptionsViewModel) {
    val result = vm.getPreSubscriptionModalUseCase.loadAsync(Unit, vm.viewModelScope)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            val modal = result.value as PreSubscriptionModalResponse
            // The pre-subscription dialog takes the view model's isUpsell flag only when the modal
            // loads. A failure forces it to false.
            vm.updateState(data.copy(showPreSubscriptionDialog = vm.isUpsell, preSubscriptionModal = modal))
        }
        is Failure -> vm.updateState(currentData(vm).copy(showPreSubscriptionDialog = false))
    }
}

private suspend fun loadStraplines(vm: SubscriptionsViewModel) {
    // Uses a dedicated fetch call rather than loadAsync; a failure keeps the previous straplines.
    val result = vm.getStraplineTextsUseCase.fetchStraplineTexts(vm.viewModelScope)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            vm.updateState(data.copy(straplineTexts = result.value as StraplineTexts))
        }
        is Failure -> Unit
    }
}

private suspend fun loadSubscriptions(vm: SubscriptionsViewModel) {
    val result = vm.getAllSubscriptionsUseCase.loadAsync(Unit, vm.viewModelScope)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            // Plans are stored before tracking, and the event variant follows isUpsell, using the
            // userStatus read from the state after this update.
            vm.updateState(data.copy(plans = result.value as List<SubscriptionPlan>))
            Logger.d(tag = "SubscriptionEvent") { "PageView" }
            vm.subscriptionEventTracker.track(
                if (vm.isUpsell) {
                    AnalyticsEvent.Subscription.UpsellPopupView(currentData(vm).userStatus)
                } else {
                    AnalyticsEvent.Subscription.PageView(currentData(vm).userStatus)
                }
            )
        }
        is Failure -> Unit
    }
}

private suspend fun loadLoginStatus(vm: SubscriptionsViewModel) {
    // Passes null instead of viewModelScope as the second argument; a failure marks the user as
    // logged out.
    val result = vm.loginStatusUseCase.loadAsync(Unit, null)
    when (result) {
        is Success -> {
            val data = currentData(vm)
            vm.updateState(data.copy(isUserLoggedIn = result.value as Boolean))
        }
        is Failure -> vm.updateState(currentData(vm).copy(isUserLoggedIn = false))
    }
}

private suspend fun collectCompetitionFlow(vm: SubscriptionsViewModel) {
    // collectLatest cancels the collector's work on the previous campaign value when a new one
    // arrives, and suspends here for as long as the flow keeps emitting.
    vm.getBotbPassCampaignDetailsUseCase.flow.collectLatest(SubscriptionCampaignCollector(vm, 1))
}
