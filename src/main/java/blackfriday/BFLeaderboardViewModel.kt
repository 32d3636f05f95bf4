/*
 * Drives the leaderboard screen by starting one coroutine per data source at construction, and
 * each folds its emissions into the shared state through a copy of currentState. Remote config
 * supplies the tournament id, which triggers a leaderboard request; the reply flow then fills
 * prizes and the user's entry. Login status is checked on its own. A delayed fallback requests the
 * leaderboard again when no user entry has arrived. A competition's button also goes through the
 * login check before navigating.
 */
package blackfriday

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.competition2.UserStatusFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import app.auth.CheckLocalSessionAction
import app.result.Success
import app.telvonex.TelvonexWsHolder
import app.telvonex.TelvonexLeaderboardHolder
import app.navigation3.NavigationDispatcher
import app.navigation3.Login
import app.navigation3.toCompetitionScreen
import com.melrorel.domain.entities.prizes.Competition

class BFLeaderboardViewModel(
    telvonexBFLeaderboardUseCase: TelvonexLeaderboardHolder,
    getTelvonexBFFlowUseCase: TelvonexWsHolder,
    shouldShowSubscriptionUseCase: UserStatusFlow,
    getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    loginStatusUseCase: CheckLocalSessionAction,
    navRemote: NavigationDispatcher
) : BaseViewModel<BFLeaderboardState>(navRemote) {

    val leaderboardUseCase = telvonexBFLeaderboardUseCase
    val bfFlowUseCase = getTelvonexBFFlowUseCase
    val subscriptionUseCase = shouldShowSubscriptionUseCase
    val activeCompetitionsUseCase = getActiveCompetitionsUseCase
    val remoteConfigUseCase = firebaseRemoteConfigUseCase
    val loginStatusUseCase = loginStatusUseCase
    /**
     * Set from remote config by applyTournamentData and read by loadLeaderboardIfNoUser; while it
     * is null, the fallback request does nothing.
     */
    var tournamentId: Int? = null
    /**
     * Tournament end converted to the device's time zone, written by applyTournamentData.
     */
    var endDate: LocalDateTime? = null

    init {
        // Display position of each competition type
        val competitionTypeOrder = listOf(
            CompetitionTypeID.DreamCar,
            CompetitionTypeID.House,
            CompetitionTypeID.Supercar,
            CompetitionTypeID.SuperDrives,
            CompetitionTypeID.TorsaVikA,
            CompetitionTypeID.TorsaVikB,
            CompetitionTypeID.Lifestyle,
            CompetitionTypeID.Other
        ).withIndex().associate { it.value to it.index }
        updateState(isLoading = true)
        viewModelScope.launch {
            // Every config emission is applied, and one carrying a tournament id also triggers a
            // leaderboard request.
            remoteConfigUseCase.flow.collectLatest { result ->
                applyTournamentData(result)
            }
        }

        viewModelScope.launch {
            // Each emission from the holder's flow replaces the whole leaderboard list.
            bfFlowUseCase.flow.collectLatest { leaderboard ->
                updateState(
                    currentState.copy(
                        leaderboard = leaderboard
                    )
                )
            }
        }

        // Each reply's prize ranges, and the user's own entry when it has one.
        viewModelScope.launch {
            // A reply with no user entry keeps the earlier one, so a later reply never clears a
            // known position here.
            leaderboardUseCase.repository.leaderboardFlow.collectLatest { reply ->
                updateState(currentState.copy(prizes = reply.prizeStructure.prizes, userPosition = reply.userPosition ?: currentState.userPosition))
            }
        }

        viewModelScope.launch {
            // Each emission sets whether the subscription is shown. Until the first
            // emission, the initial state shows it.
            subscriptionUseCase.flow.collectLatest {
                updateState(
                    currentState.copy(
                        showSubscription = it
                    )
                )
            }
        }

        viewModelScope.launch {
            // Each emission is filtered and sorted by applyActiveCompetitions before it reaches
            // the state.
            activeCompetitionsUseCase.flow.collectLatest { result ->
                applyActiveCompetitions(result.competitions)
            }
        }

        viewModelScope.launch {
            // Reads login status once, when the view model is built; this coroutine sees no later
            // change.
            val isLoggedIn = checkLoggedIn()
            updateState(
                currentState.copy(loggedIn = isLoggedIn)
            )
        }

        viewModelScope.launch {
            // Logged-out users never reach the fallback leaderboard request.
            if (!checkLoggedIn()) {
                return@launch
            }
            // After three seconds, loadLeaderboardIfNoUser requests the leaderboard only if
            // tournamentId has been set by then and no reply has yet carried a user entry.
            delay(3000)
            loadLeaderboardIfNoUser()
        }
    }

    override fun createEmptyData(): BFLeaderboardState {
        return BFLeaderboardState(
            loggedIn = false,
            showSubscription = true,
            competitions = emptyList(),
            showPrizesDialog = false,
            prizes = emptyList(),
            leaderboard = emptyList(),
            userPosition = null,
            endDate = null,
            isTournamentEnded = false,
            termsLink = null
        )
    }


    private suspend fun checkLoggedIn(): Boolean {
        val isLoggedInResult = loginStatusUseCase.invoke(Unit, null)
        // Any result that is not a Success, such as a failure, counts as logged out.
        return (isLoggedInResult as? Success<Boolean>)?.value ?: false
    }

    /**
     * A competition's ENTER button: a logged-in user goes to that competition's entry, anyone else
     * to the login screen.
     */
    fun checkLoggedIn(competition: Competition) {
        viewModelScope.launch {
            if (checkLoggedIn()) navigateTo(toCompetitionScreen(competition)) else navigateTo(Login())
        }
    }

    fun showPrizesDialog() {
        updateState(
            currentState.copy(showPrizesDialog = true)
        )
    }
}
