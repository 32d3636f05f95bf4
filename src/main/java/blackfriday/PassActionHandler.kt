package blackfriday

import androidx.lifecycle.viewModelScope
import app.analytics2.FirebaseRemoteConfigUseCase
import app.auth.CheckLocalSessionAction
import app.navigation3.NavigationDispatcher
import app.repository.BotbPassCampaignFetcher
import app.rewards.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The Black Friday landing page's view model: the tournament's end date and terms link from
 * remote config, and whether the user is logged in.
 */
class PassActionHandler(
    val passCampaignFetcher: BotbPassCampaignFetcher,
    val loginStatusUseCase: CheckLocalSessionAction,
    val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    navDispatch: NavigationDispatcher
) : BaseViewModel<BlackFridayLPState>(navDispatch) {

    init {
        viewModelScope.launch { collectTournamentData() }
        viewModelScope.launch { collectLoginState() }
        viewModelScope.launch { loadLoginState() }
    }

    override fun createEmptyData() = BlackFridayLPState(endDate = null, isLoggedIn = null, termsLink = null)
}
