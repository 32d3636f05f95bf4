/*
 * Drives the daily winners feed screen by merging several long-lived flows into one
 * WinnersFeedUiState: feed items, daily totals, active competitions used for thumbnails,
 * subscription status and a remote-config switch. The init block starts one collector per source
 * in viewModelScope, and each one writes only its own slice of state through updateState. The feed
 * is collected by refresh, which runs at start and again when the authentication status changes,
 * and it cancels any earlier feed collection first. Pass clicks open the subscription landing
 * screen or post a link effect, depending on the current subscription flag.
 */
package app.home

import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.competition2.AuthenticationStatusHolder
import app.competition2.EnvironmentSource
import app.competition2.baseUrl
import app.navigation3.SubscriptionLanding
import app.navigation3.NavigationDispatcher
import app.repository.GetCurrentSubscriptionUseCase
import app.rewards.BaseViewModel
import app.winnersfeed.GetDailyTotalsUseCase
import app.winnersfeed.GetDailyWinnersAsyncUseCase
import app.analytics2.CompetitionRequest
import account.items.LinkEffect
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class WinnersFeedViewModel @Inject constructor(private val getWinnersFeedUseCase: GetDailyWinnersAsyncUseCase,
                                               private val getDailyTotalsUseCase: GetDailyTotalsUseCase,
                                               private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
                                               getCurrentEndpointUseCase: EnvironmentSource,
                                               private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
                                               private val observeAuthStatusUseCase: AuthenticationStatusHolder,
                                               private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
                                               actionDispatch: NavigationDispatcher): BaseViewModel<WinnersFeedUiState>(actionDispatch) {

    /**
     * Read once at construction, so later environment switches are not reflected here. It prefixes
     * thumbnail paths in applyCompetitionThumbnails.
     */
    val endpointUrl: String = getCurrentEndpointUseCase().baseUrl

    /**
     * Holds the running feed collection so that refresh can cancel it, which leaves one feed
     * collector writing feedItems at a time.
     */
    private var feedJob: Job? = null

    companion object {
        fun defaultState() = WinnersFeedUiState(
            feedItems = emptyList(),
            dailyTotals = null,
            activeCompetitions = emptyMap(),
            showDailyWinnersFeed = false,
            hasActiveSubscription = false,
        )

        // Applies competition thumbnail paths to feed items when competition data is available;
        // paths outside the CDN are prefixed with the endpoint URL.
        fun WinnersFeedViewModel.applyCompetitionThumbnails(
            feed: List<WinnersFeedItem>,
            competitions: Map<Int, Competition>,
        ): List<WinnersFeedItem> {
            if (competitions.isEmpty()) return feed
            return feed.map { item ->
                val competition = competitions[item.competitionId]
                if (competition == null || competition.competitionThumbnailPicture.isNullOrEmpty()) {
                    return@map item
                }
                // Paths containing "cdn" are used as given. Any other path, such as "/img/a.png",
                // becomes endpointUrl + "/img/a.png". Items whose competition is unknown or has no
                // thumbnail keep their existing URL.
                val path = if ((competition.competitionThumbnailPicture ?: "").contains("cdn")) {
                    competition.competitionThumbnailPicture
                } else {
                    endpointUrl + competition.competitionThumbnailPicture
                }
                item.copy(
                    competitionThumbnailUrl = path.orEmpty(),
                )
            }
        }
    }

    init {
        updateState(isLoading = true)


        viewModelScope.launch {


            // collectLatest keeps dailyTotals at the most recent emission.
            getDailyTotalsUseCase().collectLatest {

                updateState {
                    copy(
                        dailyTotals = it,
                    )
                }
            }
        }

        viewModelScope.launch {

            // Each competitions emission re-decorates whatever feed is current at that moment.
            // Competitions without an id are left out of the lookup map.
            getActiveCompetitionsUseCase.launchIn(CompetitionRequest(), viewModelScope).collectLatest { competitions ->
                val competitionMap = competitions.items
                    .mapNotNull { competition -> competition.id?.let { id -> id to competition } }
                    .toMap()
                // Feed lists that refresh emits later are stored as delivered, without this
                // thumbnail step.
                val updated = applyCompetitionThumbnails(
                    feed = currentState.feedItems,
                    competitions = competitionMap,
                )
                updateState {
                    copy(
                        feedItems = updated,
                    )
                }
            }
        }

        viewModelScope.launch {
            // distinctUntilChanged lets only real status changes, plus the first value, trigger a
            // refresh, so the feed reloads for the new login state.
            observeAuthStatusUseCase()
                .distinctUntilChanged()
                .collect {
                    refresh()
                }
        }

        viewModelScope.launch {
            // A plan without a product id, or a failed load, counts as having no subscription.
            getCurrentSubscriptionUseCase.launchIn(Unit, viewModelScope)
                .map { it.productId != null }
                .distinctUntilChanged()
                .collect { hasSubscriptionState ->

                    updateState {
                        copy(
                            hasActiveSubscription = hasSubscriptionState,
                        )
                    }

                }
        }

        viewModelScope.launch {
            // The feed shows only where the remote app config turns it on, again on every config update.
            firebaseRemoteConfigUseCase.flow.collect { config ->
                updateState { copy(showDailyWinnersFeed = config.firebaseRemoteConfigs.appConfig?.showDailyWinnersFeed == true) }
            }
        }

        refresh()
    }

    override fun createEmptyData(): WinnersFeedUiState {
        return defaultState()
    }

    fun onPassClick(passType: String) {
        val state = currentState

        // Subscribers go to the subscription landing screen instead of the pass link.
        if (state.hasActiveSubscription) {
            navigateTo(SubscriptionLanding) { }
            return
        }

        // Locale.ROOT keeps the upper-casing independent of the device language.
        val id = passType.uppercase(Locale.ROOT)
        postAction(
            LinkEffect(id)
        )
    }



    fun refresh() {
        // Cancelling first stops the previous collector from overwriting feedItems with older data
        // after the new one starts.
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            getWinnersFeedUseCase().collectLatest {
                updateState {
                    copy(
                        feedItems = it,
                    )
                }
            }

        }
    }


}
