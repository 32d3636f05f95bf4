/*
 * Routes navigation actions and UI effects from callers to one collector, which calls receive.
 * Navigation actions pass through a shared flow without replay, while UI effects keep the latest
 * value for a late collector. Every dispatch then calls reconnectIfStale on the injected session.
 */
package app.navigation3

import account.items.UiEffect
import app.telvonex.SessionTimer
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.java.KoinJavaComponent

class NavigationDispatcher {
    val session: SessionTimer by KoinJavaComponent.inject(SessionTimer::class.java)
    private val navigationFlow = MutableSharedFlow<NavigationAction>()
    val navigationEvents: SharedFlow<NavigationAction> = navigationFlow

    /**
     * A replay of 1 lets a collector that starts after dispatchUiAction still receive the most
     * recent effect.
     */
    private val uiActionFlow = MutableSharedFlow<UiEffect>(replay = 1)
    val uiActions: SharedFlow<UiEffect> = uiActionFlow

    var navigatorJob: Job? = null

    suspend fun dispatchNavigation(action: NavigationAction) {
        val count = navigationFlow.subscriptionCount.value
        Logger.d("Subscription count: $action")
        Logger.d("Subscription count: ${count}")

        // With more than one subscriber, dispatch throws before emitting; with none, emit returns
        // at once and the action is dropped after the error log.
        if (count > 1)
            throw Exception("NavigationDispatch allows only one server/subscriber at a time witch should be the navigator")
        if (count == 0) {
            Logger.e("No current subscribers for ActionDispatch#action")
        }
        navigationFlow.emit(action)
        reconnectIfStale()
    }

    suspend fun dispatchUiAction(action: UiEffect) {
        uiActionFlow.emit(action)
        reconnectIfStale()
    }

    fun reconnectIfStale() {
        synchronized(session) {
            val now = System.currentTimeMillis()
            val expiredAt = session.expiresAt
            // Reconnect the socket at most once every ten minutes
            if (now - expiredAt >= 600000L) {
                session.expiresAt = now
                session.telvonexWSInterface.disconnect(false)
                session.telvonexWSInterface.connect()
            }
        }
    }

    /**
     * Makes the caller the navigator: runs until cancelled, handing each navigation action to
     * [onAction] and each UI effect to [onUiAction].
     */
    suspend fun receive(onAction: suspend (NavigationAction) -> Unit, onUiAction: suspend (UiEffect) -> Unit) {
        // coroutineScope keeps receive suspended while both collectors run, and since shared flows
        // never complete, it returns only on cancellation or an exception from a handler.
        coroutineScope {
            launch { uiActions.collect { onUiAction(it) } }
            navigationEvents.collect { onAction(it) }
        }
    }
}
