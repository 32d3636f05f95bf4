/*
 * Keeps one OkHttp WebSocket to the Telvonex server open, runs its handshake and reconnects, and
 * turns server messages into Kotlin objects. connect starts a socket. The listener's onOpen sends
 * the init-session request, its reply triggers identify-user, and a parsed identify reply sets the
 * initialised flag that gates most outgoing messages. onMessage dispatches each JSON message by
 * its cid to a Gson parse and a replay-1 shared flow, then passes it to completePending so
 * awaiting callers get the raw text. Phase, the current socket and the reconnect flag are guarded
 * by connectionLock, and callbacks from superseded sockets are ignored.
 */
package com.telmerix.corelib.data.repositoryimpl

import analytics2.PushNotificationStatusProvider
import analytics2.NetworkClient
import analytics2.RequestBuilder
import analytics2.SessionState
import app.data.CombinedRepository
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.NotificationResponse
import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import com.telmerix.corelib.domain.models.telvonex.UserResponse
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The same request is reused for every socket, and client creates each one. authProvider is used
 * both as a RequestBuilder and, through casts in the ua field and in init, as a
 * CombinedRepository. hashRetryDelayMs sets the pause before each refreshHash call in the
 * hash-retry loop.
 */
class TelvonexWSRepository(
    private val request: Request,
    private val appVersion: String,
    internal val authProvider: RequestBuilder,
    private val labelName: String,
    private val brandKey: String,
    private val deviceId: String,
    private val pushNotificationStatusInterface: PushNotificationStatusProvider,
    private val debug: Boolean = false,
    private val hashRetryDelayMs: Long = DEFAULT_HASH_RETRY_DELAY_MS,
    private val client: OkHttpClient = OkHttpClient()
) : NetworkClient {
    /**
     * In the socket listener, only onOpen moves the phase to Connected, and only for the current
     * socket.
     */
    enum class WsPhase { Stopped, Connecting, Connected }
    /**
     * Backoff starts at BACKOFF_INITIAL_MS and doubles up to BACKOFF_MAX_MS. Both request timeouts
     * are 10,000 ms, and each bounds a whole awaited call, including any wait for initialisation.
     */
    companion object {
        private const val BACKOFF_INITIAL_MS = 1_000L
        private const val BACKOFF_MAX_MS = 32_000L
        const val PLATFORM_ANDROID = 7
        /**
         * Status code passed to close for a graceful shutdown, the standard WebSocket
         * normal-closure code.
         */
        private const val NORMAL_CLOSURE_CODE = 1000
        /**
         * Winners page size used by both draw-history requests, which always start at offset 0.
         */
        private const val HISTORY_WINNERS_LIMIT = 5_000
        const val DEFAULT_REQUEST_TIMEOUT_MS = 10_000L
        /**
         * 15 × 60 × 1000 = 900,000 ms, the default wait before each refreshHash call.
         */
        const val DEFAULT_HASH_RETRY_DELAY_MS = 15 * 60 * 1000L // 15 min
        const val REQUEST_LOG_TAG = "TelvonexRequest"
        const val TelvonexTag = "Telvonex"
        /**
         * Reason text sent with the graceful close that disconnect performs on a connected socket.
         */
        const val USER_INITIATED_DISCONNECTION: String = "Do not need connection anymore."
        const val PER_REQUEST_TIMEOUT_MS = 10_000L
    }

    /**
     * One awaited call. responseCid is the reply cid it accepts, and deferred receives the raw
     * reply text from completePending. seq comes from pendingSeq, so among entries with the same
     * cid the lowest seq is the oldest and is served first.
     */
    data class PendingRequest(
        val responseCid: Int,
        val deferred: CompletableDeferred<String>,
        val seq: Long = 0L
    )

    internal var lastToken: String? = null;
    /**
     * The reconnect delay in milliseconds. It starts at 1 s, doubles after each reconnect wait up
     * to 32 s, and is reset to 1 s on every current-socket open.
     */
    private var reconnectBackoffMs = BACKOFF_INITIAL_MS
    /**
     * The current socket. Listener callbacks compare their own socket with this one by identity to
     * tell whether they are stale. It is replaced on each startWebSocket and never set back to
     * null, so after a stop it still points at the last socket.
     */
    @Volatile internal var webSocket: WebSocket? = null
    /**
     * Set by armHashRetry while the refresh loop runs, and set to null by cancelHashRetry.
     */
    internal var hashRetryJob: Job? = null
    /**
     * Because of SupervisorJob, a failed child does not cancel the scope, so the loop can be armed
     * again later. The IO dispatcher runs the refreshHash calls.
     */
    private val hashRetryScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())
    /**
     * Rewritten with a nanoTime suffix on each startWebSocket.
     */
    private var sherlockSocketId: String = "telvonex-0"
    /**
     * The host part of the request URL, read once on first use.
     */
    private val sherlockHost: String by lazy {
        request.url.host
    }
    /**
     * Every response type has a MutableSharedFlow with replay 1 and DROP_OLDEST. A new collector
     * gets the latest value at once, and emit never suspends, because a full buffer drops the
     * oldest value instead.
     */
    internal val wsSessionResponseFlow =
        MutableSharedFlow<TelvonexSessionResponseDto>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Each override exposes the same flow instance through lazy, so outside collectors and the
     * internal emitters share one flow.
     */
    override val sessionResponseFlow by lazy { wsSessionResponseFlow }
    internal val wsUserResponseFlow =
        MutableSharedFlow<UserResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val userResponseFlow by lazy { wsUserResponseFlow }
    internal val wsClientEngagementFlow =
        MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val clientEngagementFlow by lazy { wsClientEngagementFlow }
    internal val wsSawShowSpinPushFlow =
        MutableSharedFlow<SawShowSpinPushDto>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sawShowSpinPushFlow by lazy { wsSawShowSpinPushFlow }
    internal val wsSawGetSpinsFlow =
        MutableSharedFlow<SawGetSpinsResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sawGetFreeSpinFlow by lazy { wsSawGetSpinsFlow }
    internal val wsTorsaVikResponseFlow =
        MutableSharedFlow<TorsaVikResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val torsaVikResponseFlow by lazy { wsTorsaVikResponseFlow }
    internal val wsTorsaVikBatchResponseFlow =
        MutableSharedFlow<TorsaVikBatchResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val torsaVikBatchResponseFlow by lazy { wsTorsaVikBatchResponseFlow }
    /**
     * Carries the unread-notification count computed in onMessage, not the notification list.
     */
    internal val wsNotificationsFlow =
        MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val notificationsFlow by lazy { wsNotificationsFlow }
    internal val wsLeaderboardFlow =
        MutableSharedFlow<TelvonexBFLeaderboardResponseDto>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val leaderboardFlow by lazy { wsLeaderboardFlow }
    internal val wsRaffleFlow =
        MutableSharedFlow<RaffleListResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleFlow by lazy { wsRaffleFlow }
    internal val wsRaffleHistory =
        MutableSharedFlow<RaffleDrawHistoryResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleHistory by lazy { wsRaffleHistory }
    internal val wsRaffleDrawRun =
        MutableSharedFlow<RaffleDrawRunResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleDrawRun by lazy { wsRaffleDrawRun }
    internal val wsRaffleOptinFlow =
        MutableSharedFlow<RaffleOptinResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleOptinFlow by lazy { wsRaffleOptinFlow }
    internal val wsRaffleWonPrizesFlow =
        MutableSharedFlow<RaffleWonPrizesResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleWonPrizesFlow by lazy { wsRaffleWonPrizesFlow }
    /**
     * Fed by the GET_ACHIEVEMENTS_RESPONSE branch and exposed as missionsFlow.
     */
    internal val wsAchievementsFlow =
        MutableSharedFlow<MissionsResponse>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val missionsFlow by lazy { wsAchievementsFlow }

    // –– State / connection bookkeeping ––
    private val ua = JSONObject().apply {
        // Built once at construction and sent unchanged inside every identify request. Its
        // timezone offset is therefore fixed when the repository is created and does not follow
        // later changes of the device zone.
        put(TelvonexFields.FP.field, 0)
        // The agent is read once from clientInfo. The cast throws ClassCastException if
        // authProvider is not a CombinedRepository.
        put(TelvonexFields.AGENT.field,(authProvider as CombinedRepository).clientInfo.agent)
        put(TelvonexFields.HOST.field,"demo.telvonex.ai")
        put(TelvonexFields.DEVICE_TYPE.field,"NATIVE_PHONE")
        // getTzOffset example: at UTC+2 the zone offset is 7,200,000 ms, giving -120. At UTC-5 it
        // gives 300.
        put(TelvonexFields.TIMEZONE_OFFSET.field,getTzOffset())
        put(TelvonexFields.OS.field,"Android")
    }
    /**
     * Read by onFailure and onClosed to decide whether to schedule reconnectWithBackoff. connect
     * and forceReconnect set it to true, cancel sets it to false, and disconnect sets it to the
     * caller's choice.
     */
    @Volatile private var shouldReconnect = true
    /**
     * Guards phase together with the choice of current socket, so a callback cannot see one
     * changed without the other.
     */
    private val connectionLock = Any()
    /**
     * Stopped lets connect start a new socket; Connecting and Connected make connect a no-op. It
     * is written under connectionLock and is volatile for reads outside the lock, such as
     * isConnected.
     */
    @Volatile internal var phase: WsPhase = WsPhase.Stopped
    /**
     * Becomes true on a parsed identify-user reply. forceReconnect and markStopped reset it to
     * false. sendMessage with waitForInit and every awaited request suspend until it is true.
     */
    internal val isWebSocketInitialisedFlow = MutableStateFlow<Boolean>(false)

    // –– Pending request bookkeeping ––
    internal val pending = ConcurrentHashMap<String, PendingRequest>()
    /**
     * Gives each pending entry an increasing seq, starting at 0.
     */
    private val pendingSeq = AtomicLong(0L)

    // region lifecycle
    init {

        // Keeps the connection in step with the user's sign-in state (TelvonexWSRepositoryAuthObserver, which
        // keeps lastToken equal to the newest token); collectLatest drops work for a state once a newer one
        // arrives. Nothing in this class cancels it.
        GlobalScope.launch {
            (authProvider as CombinedRepository).authStore.state.collectLatest { status ->
                TelvonexWSRepositoryAuthObserver(this@TelvonexWSRepository).onAuthState(status.authStatus)
            }
        }

    }

    //endregion

    override fun connect() {
        // Everything runs under connectionLock, so two concurrent calls cannot both see Stopped
        // and open two sockets.
        synchronized(connectionLock) {
            Logger.d(null, "Telvonex") { "connect() phase $phase" }
            // Any phase other than Stopped returns at once. A call while Connecting or Connected
            // neither restarts the socket nor changes shouldReconnect.
            if (phase != WsPhase.Stopped) return
            Logger.d { "connecting..." }

            // User-driven [connect] session; clears any [disconnect] that suppressed reconnect.
            phase = WsPhase.Connecting
            shouldReconnect = true
            // startWebSocket fails only on a thrown exception. The phase then returns to Stopped
            // and no reconnect is scheduled, so another connect or forceReconnect is needed.
            if (!startWebSocket()) {
                phase = WsPhase.Stopped
            }
        }
    }

    /**
     * shouldReconnect is updated before the Stopped check, so the flag changes even when there is
     * no socket to touch.
     */
    override fun disconnect(reconnect: Boolean) {
        val socket: WebSocket?
        val wasConnected: Boolean
        synchronized(connectionLock) {
            shouldReconnect = reconnect
            if (phase == WsPhase.Stopped) return

            Logger.d(null, "Telvonex") { "disconnect: phase $phase reconnect $reconnect" }
            // The close style is chosen from the phase before it is overwritten: Connected gets a
            // graceful close, Connecting gets cancel.
            wasConnected = phase == WsPhase.Connected
            socket = webSocket
            // The socket call happens after the lock is released. The listener's later onClosed or
            // onFailure for this socket still sees it as current, so with reconnect set it
            // schedules reconnectWithBackoff. Example: disconnect(true) on a connected socket
            // closes it and connects again after the current backoff.
            phase = WsPhase.Stopped
        }
        if (wasConnected) {
            socket?.close(NORMAL_CLOSURE_CODE, USER_INITIATED_DISCONNECTION)
        } else {
            socket?.cancel()
        }
    }

    /**
     * Only clears the reconnect flag and stops the hash-retry loop. An open socket and the phase
     * stay as they are, and a socket that later fails or closes is not reopened.
     */
    fun cancel() {
        shouldReconnect = false
        cancelHashRetry()
    }

    /**
     * The initialised flag drops at once, so gated sends wait for the next identify reply. Backoff
     * is reset, so the reconnect that follows the close waits 1,000 ms.
     */
    internal fun forceReconnect() {
        setWebSocketInitialised(false)
        reconnectBackoffMs = BACKOFF_INITIAL_MS
        val currentPhase: WsPhase
        val socket: WebSocket?
        synchronized(connectionLock) {
            shouldReconnect = true
            currentPhase = phase
            // A socket is taken only when the phase is not Stopped. A stopped repository goes
            // straight to connect.
            socket = if (phase != WsPhase.Stopped) webSocket else null
        }
        if (socket == null) {
            connect()
            return
        }
        // An open socket is closed gracefully; one still connecting is cancelled.
        if (currentPhase == WsPhase.Connected) {
            // The phase is not changed here. onClosed for this socket later marks it Stopped and,
            // since shouldReconnect is true, reconnects after BACKOFF_INITIAL_MS.
            socket.close(NORMAL_CLOSURE_CODE, "Auth status changed.")
            return
        }
        // Cancelling a socket that is still connecting leads to the listener's failure path, which
        // marks it stopped and reconnects through the same backoff.
        socket.cancel()
    }

    /**
     * Waits the current backoff, then doubles it up to the cap before calling connect. Example
     * starting from 1,000 ms: the waits are 1,000, 2,000, 4,000, 8,000 and 16,000 ms, then 32,000
     * ms for every later attempt until onOpen or forceReconnect resets the backoff.
     */
    private fun reconnectWithBackoff() {
        GlobalScope.launch {
            Logger.d("reconnecting in ${reconnectBackoffMs}ms", tag = "Telvonex")
            delay(reconnectBackoffMs)
            reconnectBackoffMs = minOf(reconnectBackoffMs * 2, BACKOFF_MAX_MS)
            // connect does nothing unless the phase is Stopped, so a reconnect that lands after
            // another path has already started a socket is dropped.
            connect()
        }
    }

    /**
     * Called only from connect, under connectionLock. Assigning webSocket makes every older
     * socket's listener stale at once. OkHttp starts the handshake in the background, so true
     * means the socket was created, not that it is open.
     */
    private fun startWebSocket(): Boolean {
        return try {
            sherlockSocketId = "telvonex-${System.nanoTime()}"
            webSocket = client.newWebSocket(
                request, provideWSListener()
            )
            Logger.d("connected", tag = "Telvonex")
            true
        } catch (t: Exception) {
            Logger.e(t.message.toString(), t)
            false
        }
    }

    private fun getPhase(): WsPhase = phase

    private fun isConnected(): Boolean = phase == WsPhase.Connected

    /**
     * Identity comparison: a callback from any socket other than the most recently created one
     * counts as stale.
     */
    private fun isStaleSocket(webSocket: WebSocket): Boolean = this.webSocket !== webSocket

    private fun isWebSocketInitialised(): Boolean = isWebSocketInitialisedFlow.value

    private fun setWebSocketInitialised(initialised: Boolean) {
        isWebSocketInitialisedFlow.value = initialised
    }

    /** The awaited requests' ready flag and socket, read through these as the request helpers call them. */
    fun isWebSocketInitialisedFlow(): StateFlow<Boolean> = isWebSocketInitialisedFlow

    fun getWebSocket(): WebSocket? = webSocket

    /**
     * The stale check and the phase write happen together under the lock, so a socket created
     * meanwhile keeps its phase. The initialised flag is cleared after the lock, and only when
     * this socket was current.
     */
    private fun markStopped(webSocket: WebSocket) {
        synchronized(connectionLock) {
            if (isStaleSocket(webSocket)) return
            phase = WsPhase.Stopped
        }
        setWebSocketInitialised(false)
    }

    /**
     * A fresh listener for each socket. Every callback receives its own socket and checks it
     * against webSocket before changing shared state.
     */
    private fun provideWSListener() = object : WebSocketListener() {

        override fun onOpen(
            webSocket: WebSocket,
            response: Response
        ) {
            super.onOpen(webSocket, response)
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "Telvonex", null, "onOpen")
            }
            // superseded is decided under the lock, but the logging and the handshake that follow
            // run outside it.
            var superseded = false
            synchronized(connectionLock) {
                if (isStaleSocket(webSocket)) {
                    superseded = true
                } else {
                    phase = WsPhase.Connected
                }
            }
            if (superseded) {
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.log(Severity.Debug, "Telvonex", null, "onOpen ignored for stale socket")
                }
                return
            }
            // Backoff returns to 1 s only when a current socket opens, so a run of failed attempts
            // keeps growing it.
            reconnectBackoffMs = 1000L
            runCatching { }
            // The init-session request goes out with waitForInit false, because the initialised
            // flag can only turn true after the handshake this request starts.
            CoroutineScope(Dispatchers.IO).launch {
                sendTelvonexWSInitialRequest()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "Telvonex", null, "onMessage: $text ")
            }
            super.onMessage(webSocket, text)

            runCatching { }
            // A body that is not a JSON object, or has no integer cid field, is logged and
            // dropped. In that case no branch runs and completePending is skipped for that
            // message.
            val json = try {
                JSONObject(text)
            } catch (e: JSONException) {
                Logger.e(e.message.toString(), e)
                return
            }
            val cid: Int = try {
                json.getInt(TelvonexFields.CID.field)
            } catch (e: JSONException) {
                Logger.e(e.message.toString(), e)
                return
            }
            // Each branch logs, parses the text with Gson into its DTO and launches a coroutine to
            // pass it on. A parse failure is logged and yields null, which skips the handler but
            // not the completePending call at the end.
            when (cid) {
                TelvonexProtocolsMessageCode.PING.cidCode -> {
                    // Sent with waitForInit false, so pings are answered even before identify
                    // completes.
                    sendPong()
                }

                TelvonexProtocolsMessageCode.INIT_SESSION_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: $text ")
                    }
                    val response: TelvonexSessionResponseDto? = try {
                        Gson().fromJson<TelvonexSessionResponseDto>(
                            text,
                            object : TypeToken<TelvonexSessionResponseDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    // The emit runs in its own coroutine. The identify request below is launched
                    // separately, so it may go out before collectors see the session DTO.
                    response?.let { GlobalScope.launch { handleSessionResponse(it) } }

                    // do not await for it to finish
                    CoroutineScope(Dispatchers.IO).launch {
                        // The identify request is sent even when the session DTO failed to parse.
                        onSessionResponseSuccess()
                    }
                }

                TelvonexProtocolsMessageCode.IDENTIFY_USER_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid:: $text")
                    }
                    val response: UserResponse? = try {
                        Gson().fromJson<UserResponse>(
                            text,
                            object : TypeToken<UserResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }

                    response?.let {
                        // The flag turns true only for a parsed identify reply. With a bad reply,
                        // waiting sends stay suspended, and awaited requests time out, until a
                        // later identify reply parses.
                        setWebSocketInitialised(true)
                        GlobalScope.launch { handleUserResponse(it) }
                    }

                    // These three requests go out whether or not the user response parsed: spins,
                    // then push token registration (once the token is read), then notifications.
                    sendSawGetSpinsRequest()
                    CoroutineScope(Dispatchers.IO).launch {
                        // The token is read inside a coroutine before the register request is
                        // built. That request, like the spins and notification requests, waits for
                        // the initialised flag.
                        sendRegisterPushNotificationsTokenRequest(authProvider.getFcmToken())
                    }
                    sendNotificationRequest()

                }

                TelvonexProtocolsMessageCode.READ_INBOX_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: READ_INBOX_RESPONSE: $text ")
                    }
                    // An inbox-read reply only triggers a new notification request, so the unread
                    // count flows again through GET_NOTIFICATION_RESPONSE.
                    sendNotificationRequest()
                }

                TelvonexProtocolsMessageCode.GET_NOTIFICATION_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_NOTIFICATION_RESPONSE: $text ")
                    }
                    val response: NotificationResponse? = try {
                        Gson().fromJson<NotificationResponse>(
                            text,
                            object : TypeToken<NotificationResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        // The count is the number of unread entries in this reply's log. Example:
                        // 5 entries with 2 marked read gives 3.
                        val count =
                            it.log.filter { notification -> !notification.isRead }.size
                        if (Logger.config.minSeverity <= Severity.Debug) {
                            Logger.log(Severity.Debug, "", null, "GET_NOTIFICATION_RESPONSE notifications count: $count ")
                        }
                        GlobalScope.launch { handleNotificationCount(count) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_ACHIEVEMENTS_RESPONSE: $text ")
                    }
                    val response: MissionsResponse? = try {
                        Gson().fromJson<MissionsResponse>(
                            text,
                            object : TypeToken<MissionsResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        if (Logger.config.minSeverity <= Severity.Debug) {
                            Logger.log(Severity.Debug, "", null, "GET_ACHIEVEMENTS_RESPONSE achievements: $it ")
                        }
                        GlobalScope.launch { handleAchievements(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLES_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_RAFFLE_RESPONSE: $text ")
                    }
                    val response: RaffleListResponse? = try {
                        Gson().fromJson<RaffleListResponse>(
                            text,
                            object : TypeToken<RaffleListResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleList(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_RAFFLE_DRAW_RUN_RESPONSE: $text ")
                    }
                    val response: RaffleDrawRunResponse? = try {
                        Gson().fromJson<RaffleDrawRunResponse>(
                            text,
                            object : TypeToken<RaffleDrawRunResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleDrawRun(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_RAFFLE_DRAW_HISTORY_RESPONSE: $text ")
                    }
                    val response: RaffleDrawHistoryResponse? = try {
                        Gson().fromJson<RaffleDrawHistoryResponse>(
                            text,
                            object : TypeToken<RaffleDrawHistoryResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleDrawHistory(it) }
                    }
                }

                TelvonexProtocolsMessageCode.RAF_OPTIN_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: RAF_OPTIN_RESPONSE: $text ")
                    }
                    val response: RaffleOptinResponse? = try {
                        Gson().fromJson<RaffleOptinResponse>(
                            text,
                            object : TypeToken<RaffleOptinResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleOptin(it) }
                    }
                }

                TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: RAF_GET_WON_PRIZES_RESPONSE: $text ")
                    }
                    val response: RaffleWonPrizesResponse? = try {
                        Gson().fromJson<RaffleWonPrizesResponse>(
                            text,
                            object : TypeToken<RaffleWonPrizesResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleWonPrizes(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_TOURNAMENT_INFO_RESPONSE: $text ")
                    }
                    val response: TelvonexBFLeaderboardResponseDto? = try {
                        Gson().fromJson<TelvonexBFLeaderboardResponseDto>(
                            text,
                            object : TypeToken<TelvonexBFLeaderboardResponseDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        if (Logger.config.minSeverity <= Severity.Debug) {
                            Logger.log(Severity.Debug, "", null, "GET_TOURNAMENT_INFO_RESPONSE response: $it ")
                        }
                        GlobalScope.launch { handleTournamentInfo(it) }
                    }
                }

                TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: SAW_DO_SPIN_BATCH_RESPONSE: $text ")
                    }
                    val response: TorsaVikBatchResponse? = try {
                        Gson().fromJson<TorsaVikBatchResponse>(
                            text,
                            object : TypeToken<TorsaVikBatchResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleSpinBatch(it) }
                    }
                }

                TelvonexProtocolsMessageCode.SAW_GET_SPINS_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: SAW_GET_SPINS_RESPONSE: $text ")
                    }
                    val response: SawGetSpinsResponse? = try {
                        Gson().fromJson<SawGetSpinsResponse>(
                            text,
                            object : TypeToken<SawGetSpinsResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleGetSpins(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_INSTANT_WIN_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: GET_INSTANT_WIN_RESPONSE: $text ")
                    }
                    val response: TorsaVikResponse? = try {
                        Gson().fromJson<TorsaVikResponse>(
                            text,
                            object : TypeToken<TorsaVikResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleTorsaVik(it) }
                    }
                }

                // Push-token registration replies are only logged.
                TelvonexProtocolsMessageCode.REGISTER_PUSH_NOTIFICATIONS_TOKEN_RESPONSE.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: $text")
                    }
                }

                TelvonexProtocolsMessageCode.CLIENT_ENGAGEMENT_EVENT.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid: $text")
                    }

                    // The engagement event is passed on as raw text, without parsing.
                    GlobalScope.launch { handleClientEngagementEvent(text) }
                }

                TelvonexProtocolsMessageCode.SAW_SHOW_SPIN_PUSH.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "Telvonex", null, "cid $cid:: SAW_SHOW_SPIN_PUSH  $text")
                    }
                    val response: SawShowSpinPushDto? = try {
                        Gson().fromJson<SawShowSpinPushDto>(
                            text,
                            object : TypeToken<SawShowSpinPushDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "", e, message)
                        }
                        null
                    }
                    response?.let {
                        // The message's cid is passed to the emitter along with the DTO.
                        GlobalScope.launch { handleShowSpinPush(cid, it) }
                    }
                }

                // Server error messages are only logged here. Like every message with an integer
                // cid, they still reach completePending below.
                TelvonexProtocolsMessageCode.ERROR.cidCode -> {
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "onMessage error:  $text")
                    }
                }

                else -> {
                    // Unknown cids are logged and still go to completePending.
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", null, "cid $cid onMessage else:  $text")
                    }

                }
            }

            // Runs for every message that had an integer cid, after the branch has launched its
            // handler. A reply to an awaited call therefore both completes that call and is
            // emitted to its flow; for example, an awaitRaffles reply also reaches raffleFlow.
            completePending(json, text)
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?
        ) {
            super.onFailure(webSocket, t, response)
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", null, "onFailure $t")
            }
            // A failure on a superseded socket is ignored, so it cannot stop or reconnect the
            // current one.
            if (isStaleSocket(webSocket)) {
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "Telvonex", null, "onFailure ignored for stale socket")
                }
                return
            }
            markStopped(webSocket)
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "Telvonex", null, "shouldReconnect $shouldReconnect, phase ${getPhase()}")
            }
            runCatching { }
            // Reconnects only while shouldReconnect is true. disconnect(false) and cancel turn it
            // off, and connect turns it back on.
            if (shouldReconnect) {
                reconnectWithBackoff()
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            if (isStaleSocket(webSocket)) {
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.log(Severity.Debug, "Telvonex", null, "onClosed ignored for stale socket")
                }
                return
            }
            // Same stop-then-maybe-reconnect path as onFailure. A graceful close from disconnect
            // or forceReconnect on the current socket ends here.
            markStopped(webSocket)
            runCatching { }
            if (shouldReconnect) {
                reconnectWithBackoff()
            }
        }
    }

    // region socket replies

    private suspend fun sendTelvonexWSInitialRequest() {
        // The session handshake is the first message on every newly opened socket.
        initSessionRequest()
    }

    private suspend fun onSessionResponseSuccess() {
        sendIdentifyUserRequest()
    }

    /**
     * The remaining handlers either emit straight into their flow or pass the value, with this
     * repository, to an Emit helper's emit.
     */
    private suspend fun handleSessionResponse(dto: TelvonexSessionResponseDto) =
        EmitSessionResponse(this, dto).emit()

    private suspend fun handleUserResponse(response: UserResponse) =
        wsUserResponseFlow.emit(response)

    private suspend fun handleNotificationCount(count: Int) = wsNotificationsFlow.emit(count)

    private suspend fun handleAchievements(response: MissionsResponse) =
        wsAchievementsFlow.emit(response)

    private suspend fun handleRaffleList(response: RaffleListResponse) = wsRaffleFlow.emit(response)

    private suspend fun handleRaffleDrawRun(response: RaffleDrawRunResponse) =
        wsRaffleDrawRun.emit(response)

    private suspend fun handleRaffleDrawHistory(response: RaffleDrawHistoryResponse) =
        wsRaffleHistory.emit(response)

    private suspend fun handleRaffleOptin(response: RaffleOptinResponse) =
        EmitRaffleOptinResponse(this, response).emit()

    private suspend fun handleRaffleWonPrizes(response: RaffleWonPrizesResponse) =
        EmitRaffleWonPrizesResponse(this, response).emit()

    private suspend fun handleTournamentInfo(dto: TelvonexBFLeaderboardResponseDto) =
        EmitLeaderboardResponse(this, dto).emit()

    private suspend fun handleSpinBatch(response: TorsaVikBatchResponse) =
        EmitTorsaVikBatchResponse(this, response).emit()

    private suspend fun handleGetSpins(response: SawGetSpinsResponse) =
        EmitSawGetSpinsResponse(this, response).emit()

    private suspend fun handleTorsaVik(response: TorsaVikResponse) =
        EmitTorsaVikResponse(this, response).emit()

    private suspend fun handleClientEngagementEvent(text: String) =
        EmitClientEngagementText(this, text).emit()

    private suspend fun handleShowSpinPush(cid: Int, response: SawShowSpinPushDto) =
        EmitSawShowSpinPush(this, cid, response).emit()

    /** Completes the oldest still-open request waiting for the message's cid with [rawText]. */
    internal fun completePending(jsonObject: JSONObject, rawText: String) {
        // A message without an integer cid yields -1 and is ignored. onMessage returns before
        // calling this for such messages, so the check matters only for other callers.
        val cid = jsonObject.optInt(TelvonexFields.CID.field, -1)
        if (cid == -1) return
        // Matching is by cid, not by correlation id. Of all open entries waiting for this cid, the
        // one with the lowest seq wins. Example: two awaitRaffles calls get seq 4 and 5; the first
        // GET_RAFFLES_RESPONSE completes seq 4 and the next completes seq 5.
        val request = pending.values
            .filter { it.responseCid == cid && !it.deferred.isCompleted }
            .minByOrNull { it.seq }
        // With no match, the text is dropped. Finished deferreds are excluded by the filter above.
        request?.deferred?.complete(rawText)
    }

    //endregion

    // region requests

    private fun getPushNotificationStatus(): Int =
        if (pushNotificationStatusInterface.isNotificationPermissionEnabled()) {
            // Permission is read on each call, so every identify and push-token request carries
            // the status current at build time.
            TelvonexPushNotificationUserStatus.ALLOWED.code
        } else {
            TelvonexPushNotificationUserStatus.BLOCKED.code
        }

    // Offset from UTC in minutes, with the sign inverted.
    private fun getTzOffset(): Int =
        -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

    /**
     * Returns a new random UUID on every call, so each init-session request carries a different
     * session id.
     */
    suspend fun getSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Built fresh each time from the constructor's label, brand key, device id and app version. It
     * is sent with waitForInit false, because initialisation depends on this handshake.
     */
    internal suspend fun initSessionRequest() {
        val request = JSONObject().apply {
            put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.INIT_SESSION_REQUEST.cidCode)
            put(TelvonexFields.LABEL_NAME.field, labelName)
            put(TelvonexFields.BRAND_KEY.field, brandKey)
            put(TelvonexFields.DEVICE_ID.field, deviceId)
            put(TelvonexFields.TRACKER_VERSION.field, appVersion)
            put(TelvonexFields.SESSION_ID.field, this@TelvonexWSRepository.getSessionId())
            put(TelvonexFields.TS.field, System.currentTimeMillis())
            put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        }
        val message = "initSessionRequest $request "
        // Debug-level log, written only when the logger's minimum level allows it.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", null, message)
        }
        sendMessage(request.toString(), false)
    }

    internal suspend fun sendIdentifyUserRequest() {
        // Both values are read before the message is built, and the token goes into the message as
        // read.
        val authenticationStatus = authProvider.getAuthenticationStatus()
        val fcmToken = authProvider.getFcmToken()

        var uid = authenticationStatus.userId
        // A null or empty user id is replaced by a fixed UUID string. getPlayerId applies the same
        // rule to the EXTERNAL_USER_ID value.
        if (uid.isNullOrEmpty() || authenticationStatus.userId.isNullOrEmpty()) {
            uid = "00000000-0000-0000-0000-000000000000"
        }
        val userHash: String? = if (uid != null) {
            // The hash depends on the session state for uid. When the hash is null, the HASH field
            // is left out of the message.
            when (authProvider.getSessionState(uid)) {
                SessionState.Anonymous -> null
            }
        } else {
            null
        }

        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.IDENTIFY_USER_REQUEST.cidCode)
        json.put(TelvonexFields.EXTERNAL_USER_ID.field, getPlayerId())
        json.put(TelvonexFields.PUSH_NOTIFICATION_TOKEN.field, fcmToken)
        json.put(TelvonexFields.PLATFORM.field, PLATFORM_ANDROID)
        json.put(TelvonexFields.PUSH_NOTIFICATION_USER_STATUS.field, getPushNotificationStatus())
        json.put(TelvonexFields.UA.field, ua)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())

        if (userHash != null) {
            json.put(TelvonexFields.HASH.field, userHash)
            Logger.d(tag = "Telvonex", messageString = "identify carries a user hash (len: ${userHash.length})")
        }

        // Any hash-retry loop is stopped before each identify send.
        cancelHashRetry()
        // waitForInit is false because the initialised flag only turns true on this request's
        // reply. Waiting would suspend the send for good.
        sendMessage(json.toString(), waitForInit = false)
    }

    /**
     * Same empty-id rule as sendIdentifyUserRequest: a null or empty userId becomes the fixed UUID
     * string; otherwise the id itself is returned.
     */
    override suspend fun getPlayerId(): String {
        val status = authProvider.getAuthenticationStatus()
        val playerId: String? = status.userId.let {
            if (it.isNullOrEmpty()) "00000000-0000-0000-0000-000000000000"
            else it
        }
        return playerId ?: "ef433ac9-5f66-519a-b578-cb4d574b0e2b"
    }

    /**
     * Asks for the first 20 entries from offset 0, not only starred ones, with brandKey as the api
     * key. The send waits for initialisation.
     */
    private fun sendNotificationRequest() {
        val payload = JSONObject()
        payload.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_NOTIFICATION_REQUEST.cidCode)
        payload.put(TelvonexFields.TS.field, System.currentTimeMillis())
        payload.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        payload.put(TelvonexFields.STARRED_ONLY.field, false)
        payload.put(TelvonexFields.LIMIT.field, 20)
        payload.put(TelvonexFields.OFFSET.field, 0)
        payload.put(TelvonexFields.API_KEY.field, brandKey)
        sendMessage(payload.toString(), true)
    }

    /**
     * Carries only the cid, with no ts or uuid, and waits for initialisation. Its reply goes to
     * the SAW_GET_SPINS_RESPONSE branch.
     */
    internal fun sendSawGetSpinsRequest() {
        Logger.d("sendSawGetSpinsRequest: ", tag = "Telvonex")
        val payload = JSONObject()
        payload.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST.cidCode,
        )
        sendMessage(payload.toString(), true)
    }

    /**
     * Queues the same request as sendSawGetSpinsRequest and returns without waiting for the reply.
     */
    suspend fun refreshSpins() {
        sendSawGetSpinsRequest()
    }

    /**
     * Not gated on initialisation. The pong goes out on whichever socket is current when the
     * coroutine runs.
     */
    fun sendPong() {
        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.PONG.cidCode)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), false)
    }

    fun sendRegisterPushNotificationsTokenRequest(token: String?) {
        Logger.d(
            messageString = "sendRegisterPushNotificationsTokenRequest fcmToken: $token "
        )
        // connect acts only when the phase is Stopped, so while Connecting this does nothing.
        // Either way, the message below waits for the initialised flag.
        if (!isConnected()) {
            connect()
        }

        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.REGISTER_PUSH_NOTIFICATIONS_TOKEN_REQUEST.cidCode
        )
        json.put(TelvonexFields.PUSH_NOTIFICATION_TOKEN.field, token)
        json.put(TelvonexFields.PLATFORM.field, PLATFORM_ANDROID)
        json.put(TelvonexFields.PUSH_NOTIFICATION_USER_STATUS.field, getPushNotificationStatus())
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), true)
    }

    /**
     * Returns at once. The reply reaches leaderboardFlow through GET_TOURNAMENT_INFO_RESPONSE;
     * awaitLeaderboard is the form that returns it.
     */
    override fun getLeaderboard(id: Int) {
        Logger.d(null, "Telvonex") {
            "GET_TOURNAMENT_INFO_REQUEST: "
        }
        val data = JSONObject()
        data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_REQUEST.cidCode)
        data.put(TelvonexFields.TS.field, System.currentTimeMillis())
        data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        data.put(TelvonexFields.TOURNAMENT_INSTANCE_ID.field, id)
        sendMessage(data.toString(), true)
    }

    /**
     * The reply arrives through GET_ACHIEVEMENTS_RESPONSE and missionsFlow; awaitMissions returns
     * it instead.
     */
    override fun getMissions() {
        val data = JSONObject()
        data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_REQUEST.cidCode)
        data.put(TelvonexFields.TS.field, System.currentTimeMillis())
        data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(data.toString(), true)
    }

    /**
     * The reply arrives through GET_RAFFLES_RESPONSE and raffleFlow; awaitRaffles returns it
     * instead.
     */
    override fun getRaffles() {
        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_RAFFLES_REQUEST.cidCode)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), true)
    }

    /**
     * The caller supplies the winners page. getRaffleDrawRunsHistory instead fixes it at
     * HISTORY_WINNERS_LIMIT from offset 0.
     */
    override fun getRaffleDrawRun(raffleId: Int, runId: Int, limit: Int, offset: Int) {
        val message = JSONObject().apply {
            put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_REQUEST.cidCode)
            put(TelvonexFields.RAFFLE_ID.field, raffleId)
            put(TelvonexFields.RUN_ID.field, runId)
            put(TelvonexFields.WINNERS_LIMIT.field, limit)
            put(TelvonexFields.WINNERS_OFFSET.field, offset)
            put(TelvonexFields.TS.field, System.currentTimeMillis())
            put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        }.toString()

        sendMessage(message, waitForInit = true)
    }

    override fun getRaffleDrawRunsHistory(raffleId: Int, drawId: Int) {
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_REQUEST.cidCode
        )
        json.put(TelvonexFields.RAFFLE_ID.field, raffleId)
        json.put(TelvonexFields.DRAW_ID.field, drawId)
        json.put(TelvonexFields.WINNERS_LIMIT.field, HISTORY_WINNERS_LIMIT)
        json.put(TelvonexFields.WINNERS_OFFSET.field, 0)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())

        sendMessage(json.toString(), true)
    }

    /**
     * Pages with the LIMIT and OFFSET fields, unlike the draw requests, which use WINNERS_LIMIT
     * and WINNERS_OFFSET.
     */
    fun getRaffleWonPrizes(raffleId: Int, limit: Int, offset: Int) {
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_REQUEST.cidCode
        )
        json.put(TelvonexFields.RAFFLE_ID.field, raffleId)
        json.put(TelvonexFields.LIMIT.field, limit)
        json.put(TelvonexFields.OFFSET.field, offset)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())

        sendMessage(json.toString(), true)
    }

    /**
     * The reply goes to raffleOptinFlow through the Emit helper; awaitRaffleOptin returns it
     * instead.
     */
    override fun requestRaffleOptin(raffleId: Int, drawId: Int, raffleRunId: Int) {
        Logger.d(
            tag = "Telvonex",
            messageString = "requestRaffleOptin raffleId=$raffleId drawId=$drawId raffleRunId=$raffleRunId"
        )
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.RAF_OPTIN_REQUEST.cidCode
        )
        json.put(TelvonexFields.RAFFLE_ID.field, raffleId)
        json.put(TelvonexFields.DRAW_ID.field, drawId)
        json.put(TelvonexFields.RAFFLE_RUN_ID.field, raffleRunId)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), true)
    }

    /**
     * Builds one entry per spin, each with its own request id and the same template id. Example:
     * spins = 3 gives a top-level request id plus three spin ids; spins of 0 or less gives an
     * empty array.
     */
    fun sendBatchRequest(sawTemplateId: Int?, spins: Int) {
        Logger.d(
            tag = "Telvonex",
            messageString = "sendBatchRequest sawTemplateId: $sawTemplateId spins: $spins "
        )
        val sawUUid = UUID.randomUUID().toString()
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST.cidCode
        )
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        // With org.json, putting a null sawTemplateId removes the key, so the field is then left
        // out here and in each spin entry.
        json.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        json.put(TelvonexFields.REQUEST_ID.field, sawUUid)
        // Create an array to hold individual spin objects
        val spinsArray = JSONArray()
        for (i in 0 until spins) {
            val spinObject = JSONObject()
            spinObject.put(TelvonexFields.REQUEST_ID.field, UUID.randomUUID().toString())
            spinObject.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
            spinsArray.put(spinObject)
        }
        // Add the spins array to the main JSON object
        json.put(TelvonexFields.SPINS.field, spinsArray)
        sendMessage(json.toString(), true)
    }

    fun sendGetTorsaVikRequest(sawTemplateId: Int?) {

        Logger.d(
            tag = "Telvonex",
            messageString = "sendGetTorsaVik: "
        )

        // One request id links the instant-win request and its finish-animation message.
        val sawUUid = UUID.randomUUID().toString()

        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.GET_INSTANT_WIN_REQUEST.cidCode
        )
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        json.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        json.put(TelvonexFields.REQUEST_ID.field, sawUUid)

        val jsonFinishTorsaVik = JSONObject()
        jsonFinishTorsaVik.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.FINISH_INSTANT_WIN_ANIMATION.cidCode
        )
        jsonFinishTorsaVik.put(TelvonexFields.TS.field, System.currentTimeMillis())
        jsonFinishTorsaVik.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        jsonFinishTorsaVik.put(TelvonexFields.REQUEST_ID.field, sawUUid)

        // Both messages wait for initialisation in separate coroutines, so the finish message may
        // reach the socket before the request.
        sendMessage(json.toString(), true)

        Logger.d(
            tag = "Telvonex",
            messageString = "finishTorsaVikAnimation: "
        )
        sendMessage(jsonFinishTorsaVik.toString(), true)
    }

    /**
     * Each call launches its own coroutine and returns at once, so when two calls both wait for
     * init, their send order is not fixed by call order. When waitForInit is false, the message is
     * sent straight away whatever the init state; with it set, the send waits for initialisation
     * and never happens if it never comes.
     */
    override fun sendMessage(message: String, waitForInit: Boolean) {
        Logger.d(
            messageString = "sendMessage:$message "
        )
        // The socket is read when the coroutine resumes, not when sendMessage is called, and the
        // send result is ignored. With no socket, the message is dropped.
        GlobalScope.launch {
            if (waitForInit) {
                // Suspend until the socket reports it is initialised
                isWebSocketInitialisedFlow.first { it }
            }
            webSocket?.send(message)
        }
    }

    //endregion

    /* ───────────── Hash-retry loop ───────────── */

    private fun armHashRetry() {
        // Arming again while a loop is active does nothing. Each round waits hashRetryDelayMs
        // before refreshing, so with the default the first refreshHash comes after 900,000 ms and
        // then every 900,000 ms until cancelled.
        if (hashRetryJob?.isActive == true) return
        hashRetryJob = hashRetryScope.launch {
            while (isActive) {
                delay(hashRetryDelayMs)
                authProvider.refreshHash()
            }
        }
    }

    /** Cancels the pending hash retry job (no-op if none). */
    internal fun cancelHashRetry() {
        hashRetryJob?.cancel()
        hashRetryJob = null
    }

    /* ───────────── Awaited requests ───────────── */

    @Throws(JSONException::class)
    internal fun baseRequest(requestCode: Int, correlationId: String): JSONObject =
        JSONObject().apply {
            // The correlation id fills both UUID and REQUEST_ID. Replies are still matched by cid
            // in completePending.
            put(TelvonexFields.CID.field, requestCode)
            put(TelvonexFields.TS.field, System.currentTimeMillis())
            put(TelvonexFields.UUID.field, correlationId)
            put(TelvonexFields.REQUEST_ID.field, correlationId)
        }

    /**
     * Core method: registers a pending request under a generated corrId and waits for the
     * matching response; on timeout it fails with TelvonexTimeoutException. The pending
     * entry is always removed afterwards.
     */
    private suspend inline fun <reified T> awaitResponse(
        responseCid: Int,
        timeoutMs: Long,
        crossinline buildJson: (corrId: String) -> JSONObject
    ): T {
        // The corrId keys the pending map and labels the logs. completePending picks entries by
        // cid and seq, not by this id.
        val corrId = UUID.randomUUID().toString()
        val typeName = T::class.simpleName
        val deferred = CompletableDeferred<String>()
        // The entry is registered before sending, so a reply that arrives quickly still finds it.
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())
        val logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "Telvonex", null, "TelvonexRequest → call $typeName responseCid=$responseCid corrId=$corrId")
        }
        try {
            // The timeout covers the wait for initialisation inside sendRequest as well as the
            // reply. Example: if identify never completes, the call fails after 10,000 ms with
            // TelvonexTimeoutException without sending anything.
            return withTimeout(timeoutMs) {
                sendRequest(buildJson(corrId), typeName, corrId)
                // Exceptions from sendRequest and parseResponse pass through unchanged; only the
                // timeout is converted.
                parseResponse(deferred.await(), T::class.java, typeName, responseCid, corrId)
            }
        } catch (e: TimeoutCancellationException) {
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, "Telvonex", null, "TelvonexRequest ✗ timeout $typeName responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms")
            }
            // Rethrow as TelvonexTimeoutException so callers get a distinct error rather than a
            // cancellation; other cancellations are not caught here.
            throw TelvonexTimeoutException(responseCid, corrId)
        } finally {
            // The entry is removed on success, timeout and failure alike, so a later reply with
            // this cid goes to the next waiting entry.
            pending.remove(corrId)
        }
    }

    /**
     * Waits for initialisation, then sends the request on the current socket; a missing socket or
     * a refused send fails with TelvonexNotConnectedException.
     */
    private suspend fun sendRequest(json: JSONObject, responseType: String?, correlationId: String) {
        // Returns at once if the flag is already true. Otherwise it suspends, bounded by the
        // caller's timeout.
        isWebSocketInitialisedFlow.first { it }
        Logger.d(null, "Telvonex") { "TelvonexRequest → send $responseType reqCid=${json.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$json" }
        // A null socket counts as not sent, as does an OkHttp send that returns false because the
        // message could not be queued.
        val sent = webSocket?.send(json.toString()) ?: false
        if (!sent) {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
            throw TelvonexNotConnectedException()
        }
    }

    /**
     * Parses the raw reply with Gson; a reply that cannot be parsed fails with
     * IllegalStateException.
     */
    private fun <T> parseResponse(raw: String, type: Class<T>, responseType: String?, responseCid: Int, correlationId: String): T {
        Logger.d(null, "Telvonex") { "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
        val response: T? = try {
            // Maps the whole reply text, the same JSON that onMessage also parses for its flow.
            Gson().fromJson(raw, type)
        } catch (e: Exception) {
            Logger.e(e.message.toString(), e)
            null
        }
        // A Gson exception and a null result both end here.
        if (response == null) {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
            throw IllegalStateException("Cannot parse response for cid=$responseCid")
        }
        return response
    }

    /**
     * Same fields as requestRaffleOptin, but the uuid and requestId are the correlation id and the
     * reply is returned. onMessage still emits it to the opt-in flow as well.
     */
    suspend fun awaitRaffleOptin(raffleId: Int, drawId: Int, raffleRunId: Int): RaffleOptinResponse =
        awaitResponse(TelvonexProtocolsMessageCode.RAF_OPTIN_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.RAF_OPTIN_REQUEST.cidCode, corrId).apply {
                put(TelvonexFields.RAFFLE_ID.field, raffleId)
                put(TelvonexFields.DRAW_ID.field, drawId)
                put(TelvonexFields.RAFFLE_RUN_ID.field, raffleRunId)
            }
        }

    /**
     * Paged with LIMIT and OFFSET, like getRaffleWonPrizes.
     */
    suspend fun awaitRaffleWonPrizes(raffleId: Int, limit: Int, offset: Int): RaffleWonPrizesResponse =
        awaitResponse(TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_REQUEST.cidCode, corrId).apply {
                put(TelvonexFields.RAFFLE_ID.field, raffleId)
                put(TelvonexFields.LIMIT.field, limit)
                put(TelvonexFields.OFFSET.field, offset)
            }
        }

    /**
     * Returns the raffle list, which onMessage also emits to raffleFlow.
     */
    suspend fun awaitRaffles(): RaffleListResponse =
        awaitResponse(TelvonexProtocolsMessageCode.GET_RAFFLES_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_RAFFLES_REQUEST.cidCode, corrId)
        }

    // ──────────────────────────────────────────────────────────────────────────
    // User loyal – missions
    // ──────────────────────────────────────────────────────────────────────────

    suspend fun awaitMissions(): MissionsResponse =
        awaitResponse(TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_REQUEST.cidCode, corrId)
        }

    /**
     * The winners page is fixed at HISTORY_WINNERS_LIMIT from offset 0, as in
     * getRaffleDrawRunsHistory.
     */
    suspend fun awaitRaffleDrawHistory(raffleId: Int, drawId: Int): RaffleDrawHistoryResponse =
        awaitResponse(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_REQUEST.cidCode, corrId).apply {
                put(TelvonexFields.RAFFLE_ID.field, raffleId)
                put(TelvonexFields.DRAW_ID.field, drawId)
                put(TelvonexFields.WINNERS_LIMIT.field, HISTORY_WINNERS_LIMIT)
                put(TelvonexFields.WINNERS_OFFSET.field, 0)
            }
        }

    /**
     * The caller supplies the winners page, as in getRaffleDrawRun.
     */
    suspend fun awaitRaffleDrawRun(raffleId: Int, runId: Int, limit: Int, offset: Int): RaffleDrawRunResponse =
        awaitResponse(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_REQUEST.cidCode, corrId).apply {
                put(TelvonexFields.RAFFLE_ID.field, raffleId)
                put(TelvonexFields.RUN_ID.field, runId)
                put(TelvonexFields.WINNERS_LIMIT.field, limit)
                put(TelvonexFields.WINNERS_OFFSET.field, offset)
            }
        }

    // Registers a pending request by correlation id and waits for the matching response
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitTorsaVik(sawTemplateId: Int?): TorsaVikResponse =
        awaitResponse(TelvonexProtocolsMessageCode.GET_INSTANT_WIN_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_INSTANT_WIN_REQUEST.cidCode, corrId).apply {
                // A null sawTemplateId removes the key, so the request then carries no template
                // id. Unlike sendGetTorsaVikRequest, no finish-animation message is sent.
                put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
            }
        }

    // Registers a pending request by correlation id and waits for the matching response
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitLeaderboard(tournamentInstanceId: Int): TelvonexBFLeaderboardResponseDto =
        awaitResponse(TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_RESPONSE.cidCode, DEFAULT_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_REQUEST.cidCode, corrId).apply {
                // Returns the leaderboard DTO, which onMessage also passes to the leaderboard
                // emitter.
                put(TelvonexFields.TOURNAMENT_INSTANCE_ID.field, tournamentInstanceId)
            }
        }

    /**
     * Spin entries as in sendBatchRequest, but the top-level request id is the correlation id. It
     * uses PER_REQUEST_TIMEOUT_MS, which is also 10,000 ms.
     */
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitSpinBatch(sawTemplateId: Int?, spins: Int): TorsaVikBatchResponse =
        awaitResponse(TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_RESPONSE.cidCode, PER_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST.cidCode, corrId).apply {
                put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
                val spinsArray = JSONArray()
                repeat(spins) {
                    spinsArray.put(JSONObject().apply {
                        put(TelvonexFields.REQUEST_ID.field, UUID.randomUUID().toString())
                        put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
                    })
                }
                put(TelvonexFields.SPINS.field, spinsArray)
            }
        }

    /**
     * Unlike sendSawGetSpinsRequest, this request carries ts, uuid and requestId from baseRequest.
     */
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitSpins(): SawGetSpinsResponse =
        awaitResponse(TelvonexProtocolsMessageCode.SAW_GET_SPINS_RESPONSE.cidCode, PER_REQUEST_TIMEOUT_MS) { corrId ->
            baseRequest(TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST.cidCode, corrId)
        }
}
