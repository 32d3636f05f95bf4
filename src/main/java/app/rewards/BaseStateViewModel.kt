package app.rewards

import account.items.MessageType
import account.items.ShowSnackBarRes
import account.items.UiEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.error.model.ViewDataError
import app.navigation3.AppScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import app.navigation3.PopBackstack
import app.status.StatusType
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent

/**
 * Base of the screens' view models. The screen collects [viewState] (loading flag, data of type
 * [S], error); the view model changes it with [updateState] and sends navigation and one-off
 * effects through the [NavigationDispatcher] it was given.
 */
abstract class BaseViewModel<S>(
    val actionDispatcher: NavigationDispatcher? = null
) : ViewModel(), KoinComponent {

    private val _viewState = MutableStateFlow(BaseViewData())
    val viewState: StateFlow<BaseViewData> = _viewState.asStateFlow()

    /** Serializes read-modify-write updates made by [launchOnce]. */
    val stateMutex = Mutex()

    /** The data shown before anything has loaded, and whenever the state holds none. */
    abstract fun createEmptyData(): S

    /** The current data, never null: falls back to [createEmptyData]. */
    @Suppress("UNCHECKED_CAST")
    fun getData(): S = _viewState.value.data as S? ?: createEmptyData()

    fun currentState(): S = getData()

    /** The same data as [getData]; callers read it as a property or a function. */
    val currentState: S get() = getData()

    val state: S get() = getData()

    val isLoading: Boolean get() = _viewState.value.isLoading

    /**
     * With [useCurrent], a null [data], [error] or [isLoading] keeps the current value, so
     * neither data nor error can be cleared this way; pass useCurrent = false for that.
     */
    fun updateState(
        data: S? = null,
        error: ViewDataError? = null,
        isLoading: Boolean? = null,
        useCurrent: Boolean = true,
    ) {
        val current = _viewState.value
        val resolvedData = if (useCurrent && data == null) current.data else data
        val resolvedError = if (useCurrent && error == null) current.error else error
        val resolvedLoading = isLoading ?: if (useCurrent) current.isLoading else false
        _viewState.value = BaseViewData(resolvedLoading, resolvedData, resolvedError)
    }

    fun updateState(transform: S.() -> S) {
        updateState(getData().transform())
    }

    /** The same at once, with the data passed in: setState { state -> state.copy(...) }. */
    fun setState(reducer: (S) -> S) = updateState(reducer(getData()))

    open fun clearLoadingState() {
        updateState(isLoading = false)
    }

    /** Applies [reducer] to the current data in viewModelScope, one update at a time. */
    fun launchOnce(reducer: (S) -> S) {
        viewModelScope.launch {
            stateMutex.withLock {
                updateState(reducer(getData()))
            }
        }
    }

    open fun onResume() {}

    open fun onPause() {}

    fun postAction(action: UiEffect) {
        val dispatcher = actionDispatcher
        if (dispatcher == null) {
            // With no dispatcher the effect is dropped after logging; it is not queued.
            Logger.e("Action dispatch was not initialised")
            return
        }
        viewModelScope.launch { dispatcher.dispatchUiAction(action) }
    }

    fun showStatus(title: Int, statusType: StatusType) {
        val messageType = when (statusType) {
            StatusType.SUCCESS -> MessageType.SUCCESS
            StatusType.WARNING -> MessageType.WARNING
            StatusType.ERROR -> MessageType.ERROR
        }
        postAction(ShowSnackBarRes(title, messageType))
    }

    /** Sends [screen] to the navigator, which applies [navOptions] (popUpTo, launchSingleTop ...). */
    fun navigateTo(screen: AppScreen, navOptions: NavOptionsBuilder.() -> Unit = {}) {
        val dispatcher = actionDispatcher ?: return
        viewModelScope.launch { dispatcher.dispatchNavigation(Navigate(screen, navOptions = navOptions)) }
    }

    fun navigateBack(upTo: AppScreen? = null, inclusive: Boolean = false) {
        val dispatcher = actionDispatcher ?: return
        viewModelScope.launch { dispatcher.dispatchNavigation(PopBackstack(upTo, inclusive)) }
    }
}
