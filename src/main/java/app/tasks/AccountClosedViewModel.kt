/*
 * Runs a login screen for a closed account. It keeps email, password and a dialog in a LoginState,
 * logs in through the e-mail use case and, on success, navigates to the target in redirectsTo.
 * When the dialog holds a ReopenPrompt, reopenAccount sends a reopen request built from that
 * prompt and the current password, and on success runs login again. Screen events go out through a
 * replaying shared flow, starting with ScreenOpened from init.
 */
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
import app.status.StatusType
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.requests.login.ReopenAccountRequest
import com.melrorel.winyourdreamcar.R

class AccountClosedViewModel(
    val redirectsTo: LoginParcelable,
    val loginWithEmailUseCase: EmailLoginUseCase,
    val reopenAccountUseCase: ReopenAccountUseCase,
    navRemote: NavigationDispatcher,
) : BaseViewModel<LoginState>(navRemote) {

    /**
     * With replay = 1, a collector that subscribes late still gets the latest event, such as the
     * ScreenOpened emitted during construction. Only that one event is kept.
     */
    private val _events = MutableSharedFlow<AccountClosedEvents>(replay = 1)
    val events: SharedFlow<AccountClosedEvents> = _events

    /**
     * The state starts with a blank email, a blank password and no dialog, so login refuses to
     * send until both fields are filled.
     */
    override fun createEmptyData() = LoginState(
        "", "", NoneState.INSTANCE
    )

    fun resetState() {
        // The state is copied, so email and password survive and only the dialog is cleared.
        getData().copy(dialog = NoneState.INSTANCE).let {
            updateState(it)
        }
    }


    fun navigateToRedirect() {
        // This clears the loading flag that login set, because a successful login ends here.
        updateState(isLoading = false)
        // RedirectTargets goes to NavigationSource. SubscriptionCheckout is rebuilt as the
        // navigation SubscriptionCheckout with its plan, false and its type. OtherScreen goes to
        // its own appScreen. Every branch sets launchSingleTop.
        when (val data = redirectsTo) {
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

    fun onEmailChanged(email: String) {
        updateState(getData().copy(email = email))
    }

    fun onPasswordChanged(password: String) {
        updateState(getData().copy(password = password))
    }

    /**
     * E-mail log-in with the entered credentials (blank input sends nothing). Success goes on to
     * redirectsTo; an error becomes the dialog outcome (LoginErrorHandler: closed account, suspended
     * account, failed login) or a WebViewUnmapped page for an expired password.
     */
    @Suppress("UNCHECKED_CAST")
    fun login() {
        val data = getData()
        // Trimming is used only for this check, so a password of spaces counts as blank, yet the
        // request carries the untrimmed values.
        if (data.email.trim().isEmpty() || data.password.trim().isEmpty()) return
        updateState(isLoading = true)
        viewModelScope.launch {
            loginWithEmailUseCase.execute(
                EmailLoginRequest(email = data.email, password = data.password),
                null,
                onSuccess = { navigateToRedirect() },
                onFailure = LoginErrorHandler(this@AccountClosedViewModel, null) as suspend (Exception) -> Unit
            )
        }
    }

    /** Reopens the closed account of the pending prompt with the entered password, then logs in. */
    fun reopenAccount() {
        // The prompt is captured before resetState clears the dialog; afterwards the dialog would
        // read NoneState and the reopen data would be lost.
        val prompt = getData().dialog as? ReopenPrompt ?: return
        resetState()
        updateState(isLoading = true)
        viewModelScope.launch {
            // The password is read when the coroutine runs, and login reads the state again on
            // success, so the following login uses the same entered credentials.
            reopenAccountUseCase.execute(
                ReopenAccountRequest(prompt.params.closedAccountUserId, prompt.params.username, getData().password),
                null,
                onSuccess = { login() },
                onFailure = {
                    updateState(isLoading = false)
                    showStatus(R.string.something_went_wrong, StatusType.ERROR)
                }
            )
        }
    }

    fun onAction(action: AccountClosedEvents) {
        viewModelScope.launch {
            _events.emit(action)
        }
    }

    /**
     * Properties and init blocks run in declaration order, so _events already exists when
     * ScreenOpened is emitted.
     */
    init {
        onAction(ScreenOpened)
    }
}
