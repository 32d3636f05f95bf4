package app.tasks

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.auth.EmailLoginUseCase
import app.auth.ReopenAccountUseCase
import app.navigation3.NavigationDispatcher
import app.navigation3.NavigationSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AccountClosedViewModel(
    val redirectsTo: LoginParcelable,
    val loginWithEmailUseCase: EmailLoginUseCase,
    val reopenAccountUseCase: ReopenAccountUseCase,
    navRemote: NavigationDispatcher,
) : BaseViewModel<LoginState>(navRemote) {

    /**
     * replay = 1 lets a collector that subscribes after init still receive ScreenOpened, or
     * whatever event was emitted last.
     */
    private val _events = MutableSharedFlow<AccountClosedEvents>(replay = 1)
    val events: SharedFlow<AccountClosedEvents> = _events

    /**
     * Starts with empty email and password and no dialog.
     */
    override fun createEmptyData() = LoginState(
        "", "", NoneState.INSTANCE
    )

    fun resetState() {
        getData().copy(dialog = NoneState.INSTANCE).let {
            updateState(it)
        }
    }


    fun navigateToRedirect() {
        updateState(isLoading = false)
        when (val data = redirectsTo) {
            // Every branch uses launchSingleTop, so repeated redirects do not stack duplicate
            // destinations.
            RedirectTargets -> navigateTo(NavigationSource) { launchSingleTop = true }
            is SubscriptionCheckout -> navigateTo(
                app.navigation3.SubscriptionCheckout(
                    data.subscriptionPlan,
                    false,
                    data.selectedSubscriptionType
                )
            ) { launchSingleTop = true }

            is OtherScreen -> navigateTo(data.appScreen) { launchSingleTop = true }
        }
    }

    fun onAction(action: AccountClosedEvents) {
        viewModelScope.launch {
            _events.emit(action)
        }
    }

    /**
     * _events is declared above this block, so it is initialized before ScreenOpened is emitted.
     */
    init {
        onAction(ScreenOpened)
    }
}
