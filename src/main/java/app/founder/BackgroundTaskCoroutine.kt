/*
 * Drives a MainViewModel from background coroutines: each method either collects a flow and hands
 * every emission to a handler on the owner, runs a use case once, or loops forever on a fixed
 * delay. All state lives on the owner, and these methods read it through currentState, isLoggedIn
 * and the use cases and write back through setState and the owner's callbacks. The looping methods
 * never return, so a caller must run them in a scope that cancels them.
 */
package app.founder

import app.rewards.setState
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.prizes.Competition
import app.analytics2.CompetitionParams
import java.time.Duration
import java.time.LocalDateTime
import datetime.parseDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.MainViewModel
import app.home.MainViewState

class BackgroundTaskCoroutine(private val owner: MainViewModel) {

    suspend fun runWebContextRefresh() {
        // Each tick launches the refresh in the view-model scope instead of awaiting it, so a slow
        // refresh does not stretch the five-second period and refreshes may overlap.
        while (true) {
            owner.viewModelScope.launch {
                owner.refreshWebContext()
            }
            delay(5000)
        }
    }

    suspend fun collectActiveCompetitions() {
        owner.activeCompetitionsUseCase.flow.collect { active ->
            owner.onActiveCompetitions(active)
        }
    }

    suspend fun refreshSubscriptionModal() {
        // The login check runs on the IO dispatcher, and the state update then runs back on the
        // caller's context.
        val isActive = withContext(Dispatchers.IO) { owner.isLoggedIn() }
        owner.setState { it.copy(isLoggedIn = isActive) }
    }

    suspend fun checkUserValidated() {
        // When logged out, no validation starts and neither callback fires.
        if (owner.isLoggedIn()) {
            owner.userValidationUseCase.executeWithCallbacks(
                Unit,
                null,
                owner::onUserValidated,
                owner::onUserValidationError
            )
        }
    }

    suspend fun collectMappedFlow() {
        // collectLatest cancels a handler still running when a newer value arrives.
        owner.mappedSource.value.flow
            .collectLatest(owner::onMappedValue)
    }

    suspend fun collectDiscountCampaigns() {
        // As a StateFlow, collection begins with the current value and skips values equal to the
        // previous one.
        val discountCampaigns = owner.discountCampaignsUseCase.value
            .flow
            .asStateFlow()

        discountCampaigns.collectLatest { campaign ->
            owner.onDiscountCampaigns(campaign)
        }
    }

    suspend fun refreshPrizeState() {
        owner.prizeStateUseCase.observe(Unit, owner.viewModelScope)
            .collectLatest(owner::onPrizeState)
    }

    suspend fun logoutOnce() {
        owner.logoutUseCase.logout()
    }

    suspend fun collectPrizeFlow() {
        owner.prizesUseCase.flow.collectLatest(owner::onPrizes)
    }

    suspend fun collectCompetitionFlow() {
        owner.competitionUseCase.flow.collectLatest(owner::onCompetition)
    }

    suspend fun sendCart() {
        owner.cartUseCase.execute(Unit, null)
    }

    suspend fun sendRewardTicket() {
        owner.rewardTicketUseCase.execute(Unit, null)
    }

    suspend fun loadDiscountCampaigns() {
        val isActive = withContext(Dispatchers.IO) { owner.isLoggedIn() }
        // When logged out, the campaign list is cleared and the use case is not run, so earlier
        // campaigns are dropped.
        if (!isActive) {
            owner.setState { it.copy(discountCampaigns = emptyList()) }
            return
        }
        owner.discountCampaignsUseCase.value.execute(Unit, null)
    }

    suspend fun refreshCompetitions() {
        owner.competitionUseCase.execute(CompetitionParams(false), null)
    }

    suspend fun runSync() {
        owner.syncUseCase.execute(Unit, null)
    }

    suspend fun collectLobby() {
        // The error callback is empty, so lobby failures produce no state change here.
        owner.lobbyUseCase.value.executeWithCallbacks(Unit, null, owner::onLobby, { })
    }

    // Every five minutes, checks whether the leading competition has ended.
    suspend fun refreshCompetitionGroups() {
        while (true) {
            // The delay comes first, so the first check happens five minutes after start.
            delay(Duration.ofMinutes(5).toMillis())

            // The list is copied, so removeAt in checkCompetitionEnd leaves the state untouched; a
            // state that is not a MainViewState throws and ends the loop.
            val competitions = (owner.currentState() as MainViewState).competitions.toMutableList()
            val topRecent = competitions.firstOrNull()

            checkCompetitionEnd(competitions, topRecent)
        }
    }

    suspend fun collectMainFlow() {
        // The empty catch ends collection quietly when upstream fails instead of rethrowing.
        owner.mainEvents
            .catch { }
            .collectLatest(owner::onMainEvent)
    }

    suspend fun collectNotifications() {
        owner.notificationService.client.getNotificationsFlow()
            .collectLatest(owner::onNotifications)
    }

    suspend fun collectTelvonex() {
        val telvonex = owner.telvonex
        // connect runs in telvonex's own scope, so collection starts without waiting for it, and
        // connect is not cancelled with this coroutine.
        telvonex.scope.launch(telvonex.context) {
            telvonex.connect()
        }
        telvonex.events.collectLatest(owner::onTelvonexEvent)
    }

    suspend fun collectBootstrap() {
        owner.bootstrapUseCase.value.flow.collectLatest(owner::onBootstrap)
    }

    private fun checkCompetitionEnd(
        competitions: MutableList<Competition>,
        topRecent: Competition?
    ) {
        // Only a leading competition with typeId 1 and a non-null endDate yields a date; an empty
        // list, another type or a missing date gives null and nothing happens.
        val topRecentEndDate =
            when (topRecent?.typeId) {
                1 -> {
                    competitions.removeAt(0).endDate?.let {
                        parseDateTime(it)
                    }
                }

                else -> null
            }

        // For example, an end date of 10:00 checked at 10:05 fires onCompetitionEnded; unless the
        // handler changes the state, it fires again on each later tick.
        if (topRecentEndDate != null && LocalDateTime.now().isAfter(topRecentEndDate)) {
            owner.onCompetitionEnded()
        }
    }
}
