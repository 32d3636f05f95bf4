package app.home

import androidx.lifecycle.ViewModel
import app.navigation3.NavigationDispatcher
import kotlinx.coroutines.Job

/**
 * Work the activity keeps going in the background while it lives. [job] is the running work;
 * MainActivity cancels it before starting it again when the activity is recreated.
 */
class BackgroundViewModel(
    private val navigationDispatcher: NavigationDispatcher,
) : ViewModel() {

    var job: Job? = null

    /** Reconnects the session's web socket when it is stale (at most every ten minutes). */
    fun refreshSession() {
        navigationDispatcher.reconnectIfStale()
    }

    /** The work MainActivity starts in [job]. */
    suspend fun run() {
        refreshSession()
    }
}
