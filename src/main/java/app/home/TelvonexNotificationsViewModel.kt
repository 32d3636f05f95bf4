package app.home

import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import app.analytics2.UserAgentProvider
import app.competition2.ProfileCompletionUseCase
import app.competition2.UrlDestinationUseCase
import app.navigation3.NavigationDispatcher
import app.reward.webview.WebUrlHandler
import app.telvonex.GetTelvonexNotificationsUseCase
import app.telvonex.GetTelvonexPlayerIdUseCase
import app.telvonex.SendMessageToTelvonexWsUseCase
import app.telvonex.TelvonexEventHub
import app.telvonex.TelvonexSessionResponseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelvonexNotificationsViewModel(
    telvonexSessionResponseUseCase: TelvonexSessionResponseUseCase,
    getTelvonexNotificationsUseCase: GetTelvonexNotificationsUseCase,
    private val getTelvonexPlayerIdUseCase: GetTelvonexPlayerIdUseCase,
    private val telvonexAvatarUseCase: TelvonexEventHub,
    val sendMessageToTelvonexWsUseCase: SendMessageToTelvonexWsUseCase,
    private val userAgentProvider: UserAgentProvider,
    private val labelName: String,
    private val brandKey: String,
    navRemote: NavigationDispatcher,
    private val isUrlBlacklistedUseCase: UrlDestinationUseCase,
    private val loginStatusUseCase: CheckLocalSessionAction,
    private val webContextUseCase: ProfileCompletionUseCase
) : WebUrlHandler<TelvonexState>(navRemote) {

    /**
     * These map the injected use cases onto the members WebUrlHandler reads.
     */
    override val urlResolver: UrlDestinationUseCase get() = isUrlBlacklistedUseCase
    override val eligibilityUseCase: CheckLocalSessionAction get() = loginStatusUseCase
    override val rewardUseCase: ProfileCompletionUseCase get() = webContextUseCase

    private var currentSessionId: String? = null
    private var notificationsJob: Job? = null

    // Single-threaded dispatcher so websocket work runs sequentially
    private val websocketDispatcher = Dispatchers.IO.limitedParallelism(1)

    init {
        observeTelvonexSessionId()
        fetchSessionInformation(telvonexSessionResponseUseCase)
        observeTelvonexMessages(getTelvonexNotificationsUseCase)
        observeTelvonexNotifications()
    }

    /**
     * playerId and sessionResponse stay null until their flows emit.
     */
    override fun createEmptyData() = TelvonexState(
        sessionResponse = null,
        labelName = labelName,
        brandKey = brandKey,
        isEligibleToCupUser = null,
        playerId = null,
        userAgent = userAgentProvider.userAgent,
        notificationCount = 0
    )

    private fun fetchSessionInformation(sessionResponseUseCase: TelvonexSessionResponseUseCase) {
        viewModelScope.launch {
            sessionResponseUseCase().collect { response ->
                updateState { copy(sessionResponse = response) }
            }
        }
    }

    private fun observeTelvonexMessages(notificationsUseCase: GetTelvonexNotificationsUseCase) {
        viewModelScope.launch {
            notificationsUseCase().collect { message ->
                withContext(websocketDispatcher) {
                    sendMessageToTelvonexWsUseCase(message)
                }
            }
        }
    }

    private fun observeTelvonexSessionId() {
        viewModelScope.launch {
            getTelvonexPlayerIdUseCase.flow.collect { state ->
                updateState { copy(playerId = state.playerId) }
            }
        }
    }

    /**
     * Connects once per new session. Tokens that repeat, or that have an empty session id or auth
     * token, cause no reconnect.
     */
    private fun observeTelvonexNotifications() {
        viewModelScope.launch {
            telvonexAvatarUseCase()
                .distinctUntilChanged()
                .collectLatest { tokens ->
                    if (tokens.sessionId.isEmpty() || tokens.authToken.isEmpty()) return@collectLatest
                    // An unchanged session id keeps the existing connection, even if the auth
                    // token differs.
                    if (tokens.sessionId == currentSessionId) return@collectLatest
                    // This is recorded before connecting, so the same session is not connected
                    // again while this one is pending.
                    currentSessionId = tokens.sessionId
                    // Cancelling first keeps at most one connect job alive. Cancellation takes
                    // effect only once connect suspends.
                    notificationsJob?.cancel()
                    notificationsJob = viewModelScope.launch(websocketDispatcher) {
                        sendMessageToTelvonexWsUseCase.connect(tokens.authToken, tokens.sessionId)
                    }
                }
        }
    }

    /** The dispatcher the Telvonex page's requests (close, deep link) run on. */
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /** The page's messages for the socket go through this use case. */
    val sendMessageUseCase: SendMessageToTelvonexWsUseCase get() = sendMessageToTelvonexWsUseCase

    /** The page asked to be closed: the screen under it comes back. */
    fun closeScreen() {
        navigateBack()
    }

    /** A link the page opens goes through the app's URL navigation, like the page's own links. */
    suspend fun executeDeeplink(deeplink: String) {
        handleUrlNavigation(deeplink, true)
    }

    /**
     * The player picked another avatar on the page. An avatar id that is a full URL is used as it
     * is; otherwise the image lies under the session's image domain.
     */
    fun changeAvatar(avatarId: String) {
        val avatarUrl = if (avatarId.startsWith("https://")) avatarId
        else (currentState.sessionResponse?.settings?.dynamicImageDomain ?: "") + "avatar/" + avatarId
        updateState { copy(telvonexAvatarUrl = avatarUrl) }
    }

    /** The page opens a mini-game: its page [gameUrl] goes through the app's URL navigation. */
    suspend fun openGame(gameUrl: String) {
        handleUrlNavigation(gameUrl, true)
    }

    companion object
}
