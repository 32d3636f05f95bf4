/*
 * Runs app startup as a view model. initializeApp creates the notification channel, fetches the
 * web context and, if that succeeds with a user id, hands the id to the contact use case.
 * handleResult republishes navigation actions on a replaying shared flow.
 */
package app.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.requests.ZenvotoRequest
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.usecases.base.SWError
import app.analytics2.PriceFormatter
import app.competition2.ProfileCompletionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.push.NotificationChannelSetup
import app.push.SetZenvotoContact
import article.ArticleRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.Failure
import app.result.Success
import app.navigation3.ActionDispatchViewModel
import app.navigation3.NavigationAction
import app.navigation3.NavigationDispatcher
import app.sync3.BlacklistUrlChecker

class AppInitializer(
    val checkerProvider: ArticleRequest,
    val createZenvotoNotificationChannelUseCase: NotificationChannelSetup,
    val getbotbWebContextUseCase: ProfileCompletionUseCase,
    val setUserIdUseCase: SetZenvotoContact,
    val pitesteUseCase: PriceFormatter,
    checkUrlActionUseCase: BlacklistUrlChecker,
    navigationDispatcher: NavigationDispatcher
    // Not a receiver of the dispatcher: the activity's NavigationViewModel is its single receiver.
) : ActionDispatchViewModel(), KoinComponent {

    // Resolved lazily from Koin; never read in this class
    private val urlActionChecker: BlacklistUrlChecker by inject()

    // Handle actions
    private val _resultEvents = MutableSharedFlow<NavigationAction>(replay = 1)
/**
 * With replay = 1, a collector that subscribes later at once receives the latest action.
 */
val resultEventsFlow = this._resultEvents
    private val _urlEvents = MutableSharedFlow<String>()
/**
 * Has no replay or buffer, so a value emitted while nothing collects is dropped.
 */
val urlEventsFlow = this._urlEvents

    /**
     * Launched in viewModelScope so callers need not suspend, and a pending emit ends when the
     * view model is cleared.
     */
    fun handleResult(result: NavigationAction){
        viewModelScope.launch { _resultEvents.emit(result) }
    }

    /**
     * Each step suspends in order, so the contact is set only after the channel exists and the web
     * context has returned.
     */
    suspend fun initializeApp(application: Context) {
        val zenvotoRequest = ZenvotoRequest(application)
        createZenvotoNotificationChannelUseCase.execute(zenvotoRequest, null)

        val webContextResult = getbotbWebContextUseCase.execute(Unit, null)

        when (webContextResult) {
            is Failure -> {
                SWError.ServerError.INTERNAL_SERVER_ERROR()
            }
            is Success -> {
                // The cast throws if the success data is of another type.
                val getWebContextResponse = webContextResult.data as WebContextResponse

                // A null userId leaves the contact unset.
                getWebContextResponse.userId?.let { userId ->
                    setUserIdUseCase.execute(userId, null)
                }
            }
        }
    }
}
