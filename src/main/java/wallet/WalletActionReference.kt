/*
 * Dispatches one of thirteen wallet, main-screen and home actions, chosen by type, against the
 * bound receiver. Each branch casts receiver to the holder it expects, so a type paired with the
 * wrong receiver throws ClassCastException.
 */
package wallet

import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackLambda
import app.effects.ScreenEffect
import app.emitters.EmitCoroutine
import app.home.DefaultTab
import app.home.HomeState
import app.home.HomeViewModel
import app.home.WalletCoroutine
import app.home.WalletState
import app.home.WalletViewModel
import app.main.MainActions
import app.main.MainNavOptions
import app.navigation3.CartDestination
import app.navigation3.ContactDestination
import app.navigation3.HomeDestination
import app.navigation3.LoginDestination
import app.navigation3.NavigateAction
import app.navigation3.NavigationHelpers
import app.navigation3.PrivacyDestination
import app.navigation3.RegisterDestination
import app.navigation3.TermsDestination
import app.options.OptionsLambda
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound method reference used by the wallet screens; [type] selects the referenced action.
 */
class WalletActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val type: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // Hides the info dialog; the current state must be a WalletState or the cast
                // fails.
                val viewModel = (receiver as WalletDialogActions).viewModel
                viewModel.setState((viewModel.currentState() as WalletState).copy(isInfoDialogVisible = false))
            }
            1 -> {
                val viewModel = (receiver as WalletNavigationActions).viewModel
                // OptionsLambda(12) configures the navigation options on the builder passed as
                // this, and types 4 and 5 use the same options.
                viewModel.navigateTo(TermsDestination) { OptionsLambda(12)(this) }
            }
            2 -> {
                val viewModel = (receiver as WalletDialogActions).viewModel
                viewModel.sendEffect(ScreenEffect(null))
            }
            3 -> {
                val viewModel = (receiver as WalletSheetActions).viewModel
                // Closes the opt-in dialog in state first, then starts WalletCoroutine with
                // selector 3 in the view model's scope instead of running that work inline.
                viewModel.setState(viewModel.currentState().copy(isOptInDialogVisible = false))
                viewModel.viewModelScope.launch(block = WalletCoroutine(viewModel, null, 3))
            }
            4 -> {
                val viewModel = (receiver as WalletNavigationActions).viewModel
                viewModel.navigateTo(PrivacyDestination) { OptionsLambda(12)(this) }
            }
            5 -> {
                // Here the receiver is the WalletViewModel itself rather than a holder, and a new
                // ContactDestination is built on every call.
                val viewModel = receiver as WalletViewModel
                viewModel.navigateTo(ContactDestination()) { OptionsLambda(12)(this) }
            }
            6 -> (receiver as HomeViewModel).refresh()
            // Types 7 to 9 act directly on MainActions: they open login, close through
            // closeHandler, or open registration.
            7 -> NavigationHelpers.navigateTo((receiver as MainActions).navigator, LoginDestination)
            8 -> (receiver as MainActions).closeHandler.close()
            9 -> NavigationHelpers.navigateTo((receiver as MainActions).navigator, RegisterDestination)
            10 -> {
                val navigator = (receiver as MainActions).navigator
                val navOptions = MainNavOptions
                val screen = HomeDestination
                // The Home navigation is wrapped in a NavigateAction with MainNavOptions and
                // emitted from a coroutine launched in the navigator's own viewModelScope, not
                // called directly.
                val action = NavigateAction(screen, navOptions)
                navigator.viewModelScope.launch(block = EmitCoroutine(navigator, action, null, 27))
            }
            11 -> {
                val viewModel = (receiver as MainActions).homeViewModel
                // The state update with CallbackLambda(22) runs before the tab lookup, and the
                // first tab is read from currentState cast to HomeState.
                viewModel.updateState(CallbackLambda(22))
                val selectedTab = viewModel.selectedTab
                val firstTab = (viewModel.currentState() as HomeState).tabs.firstOrNull()
                // Falls back to the default tab when there are no tabs
                selectedTab.d(firstTab ?: DefaultTab)
            }
            else -> {
                // Any type outside 0 to 11, including negative ones, lands here: it updates state
                // with CallbackLambda(19), then opens the cart with CallbackLambda(20) as the
                // options callback.
                val viewModel = receiver as HomeViewModel
                viewModel.updateState(CallbackLambda(19))
                val callback = CallbackLambda(20)
                viewModel.navigateTo(CartDestination) { callback(this) }
            }
        }
    }
}
