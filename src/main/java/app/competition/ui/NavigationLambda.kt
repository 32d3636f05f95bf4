package app.competition.ui

import androidx.lifecycle.viewModelScope
import app.arguments.CaseDispatchFunction
import app.home.HomeViewModel
import app.home.HomeViewModelJob
import app.navigation.handleSubmitOfferEvent
import app.navigation.navigateReplacing
import app.navigation.navigateTo
import app.navigation3.BlackFridayLpScreen
import app.navigation3.HomeTab
import app.navigation3.Login
import app.navigation3.ProfileScreen
import app.navigation3.RafScreen
import app.navigation3.Subscription
import app.navigation3.TicketsScreen
import app.navoptions.NavOptionPresets
import account.items.ClearEffect
import app.ui.actions.UserStatusJob
import app.home.ViewModelStateJob
import kotlinx.coroutines.launch

/**
 * This is a no-argument callback bound to one HomeViewModel, with kind choosing the action.
 * Several kinds perform the same action, for example 1, 11 and 16, and also 18 to 20.
 */
class NavigationLambda(
    val p: HomeViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                this.p.handleSubmitOfferEvent(Subscription(false), CaseDispatchFunction(12))
            }

            1 -> {
                this.p.handleSubmitOfferEvent(Login(), CaseDispatchFunction(12))
            }

            2 -> {
                val viewModel = this.p
                // These four launches return immediately, so the jobs run concurrently and no job
                // waits for the one before it. All of them end when viewModelScope is cancelled.
                viewModel.viewModelScope.launch(block = ViewModelStateJob(viewModel, null, 3))
                viewModel.viewModelScope.launch(block = HomeViewModel2(viewModel, null))
                val userStatus = viewModel.userStatus
                val scope = viewModel.viewModelScope
                scope.launch(block = UserStatusJob(userStatus, false, null))
                viewModel.viewModelScope.launch(block = ViewModelStateJob(viewModel, null, 14))
            }

            3 -> {
                this.p.navigateReplacing(ProfileScreen, true)
            }

            4 -> {
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 8))
            }

            5 -> {
                // Navigation starts without waiting for the launched job to finish.
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 0))
                this.p.handleSubmitOfferEvent(Subscription(false), CaseDispatchFunction(12))
            }

            6 -> {
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 8))
            }

            7 -> {
                this.p.handleSubmitOfferEvent(RafScreen, CaseDispatchFunction(12))
            }

            8 -> {
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 1))
                this.p.handleSubmitOfferEvent(Subscription(false), CaseDispatchFunction(12))
            }

            9 -> {
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 1))
            }

            10 -> {
                this.p.postAction(ClearEffect)
            }

            11 -> {
                this.p.handleSubmitOfferEvent(Login(), CaseDispatchFunction(12))
            }

            12 -> {
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 6))
            }

            13 -> {
                // The kind 12 callback is handed over rather than run here. Job 6 launches only
                // when handleStandardClick invokes it.
                this.p.handleStandardClick(NavigationLambda(this.p, 12))
            }

            14 -> {
                this.p.handleSubmitOfferEvent(TicketsScreen, CaseDispatchFunction(12))
            }

            15 -> {
                this.p.handleSubmitOfferEvent(HomeTab, CaseDispatchFunction(12))
            }

            16 -> {
                this.p.handleSubmitOfferEvent(Login(), CaseDispatchFunction(12))
            }

            17 -> {
                this.p.handleSubmitOfferEvent(BlackFridayLpScreen, CaseDispatchFunction(12))
            }

            18 -> {
                this.p.navigateTo(Subscription(false))
            }

            19 -> {
                this.p.navigateTo(Subscription(false))
            }

            20 -> {
                this.p.navigateTo(Subscription(false))
            }

            21 -> {
                this.p.loadGroups()
            }

            22 -> {
                this.p.handleSubmitOfferEvent(Subscription(false), CaseDispatchFunction(12))
            }

            23 -> {
                this.p.handleSubmitOfferEvent(RafScreen, CaseDispatchFunction(12))
            }

            24 -> {
                // This branch loads the header first and navigates with NavOptionPresets.standard
                // instead of CaseDispatchFunction(12).
                this.p.loadHeader()
                this.p.handleSubmitOfferEvent(Login(), NavOptionPresets.standard)
            }

            else -> {
                // This branch covers kind 25 and every other unlisted value.
                this.p.viewModelScope.launch(block = HomeViewModelJob(p, null, 2))
            }
        }
    }
}
