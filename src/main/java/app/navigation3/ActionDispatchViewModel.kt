/*
 * Base view model that gathers navigation commands and UI effects into two shared flows for a
 * screen host to observe. With a NavigationDispatcher, the constructor starts a receiver in
 * viewModelScope that forwards the dispatcher's output into those flows, replacing any receiver
 * the dispatcher held. dispatch, navigate and navigateBack emit into the same flows, each from a
 * new coroutine.
 */
package app.navigation3

import account.items.UiEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class ActionDispatchViewModel : ViewModel {

    private val _isLoading = mutableStateOf(false)
    val isLoading = _isLoading

    /**
     * A replay of one hands the latest command to a collector that subscribes after the emit.
     */
    private val _actions = MutableSharedFlow<NavigationAction>(replay = 1)
    val actionsFlow = _actions

    private val _uiActions = MutableSharedFlow<UiEffect>(replay = 1)
    val uiActionsFlow = _uiActions

    constructor(dispatcher: NavigationDispatcher?) : super() {

        // Auto-connect to navigator using viewModelScope
        if (dispatcher != null) {
            val scope = viewModelScope
            val onAction: suspend (NavigationAction) -> Unit = { action -> _actions.emit(action) }
            val onUiAction: suspend (UiEffect) -> Unit = { action -> _uiActions.emit(action) }
            // Only one navigator receiver is kept; a running one is replaced
            val previousJob = dispatcher.navigatorJob
            if (previousJob != null && previousJob.isActive) {
                Logger.w("ActionDispatch: replacing a still-active navigator receiver (second MainActivity in the same process?)")
            }
            dispatcher.navigatorJob?.cancel()
            // The job lives in viewModelScope, so clearing this view model also stops the
            // receiver.
            dispatcher.navigatorJob = scope.launch {
                dispatcher.receive(onAction, onUiAction)
            }
        }
    }

    constructor(): this(null)


    fun dispatch(action: UiEffect) {
        viewModelScope.launch {
            _uiActions.emit(action)
        }
    }


    // Helper extension functions
    companion object {
        fun ActionDispatchViewModel.navigate(
            screen: AppScreen,
            navOptions: NavOptionsBuilder.() -> Unit = {
                launchSingleTop = true
            }
        ) {
            val command = Navigate(screen, navOptions = navOptions)
            viewModelScope.launch { _actions.emit(command) }
        }
        fun ActionDispatchViewModel.navigateBack() {
            val command = PopBackstack(null, true)
            viewModelScope.launch { _actions.emit(command) }
        }
    }

}
