package app.home

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The activity's view model for links from outside: push and engage events (MainActivity.handleEvent)
 * and intents (launch, onNewIntent). Each link becomes the params of a deep link ("deep_link_value",
 * "deep_link_sub1", ids ...), kept in [deepLinks] until the deep-link handler takes it.
 */
class MainViewModel(
    navigationDispatcher: NavigationDispatcher,
) : BaseViewModel<Unit>(navigationDispatcher) {

    override fun createEmptyData() = Unit

    private val pendingDeepLinks = MutableSharedFlow<Map<String, Any>>(replay = 1)
    val deepLinks: SharedFlow<Map<String, Any>> = pendingDeepLinks

    fun openDeepLink(params: Map<String, Any>) {
        Logger.d("openDeepLink $params")
        viewModelScope.launch { pendingDeepLinks.emit(params) }
    }

    /** The deep-link handler took the latest link: it is not handed out again. */
    fun linkTaken() = pendingDeepLinks.resetReplayCache()

    /** The intent the activity was started with; its start (ViewModelStartTask) hands it to [handleIntent]. */
    var launchIntent: Intent? = null

    /** A link intent carries the deep link's params as the query of its URI. */
    suspend fun handleIntent(intent: Intent) {
        val uri = intent.data ?: return
        if (uri.isOpaque) return
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        if (params.isNotEmpty()) pendingDeepLinks.emit(params)
    }
}
