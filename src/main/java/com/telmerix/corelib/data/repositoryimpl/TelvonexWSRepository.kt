package com.telmerix.corelib.data.repositoryimpl

import analytics2.AppVersionProvider
import analytics2.NetworkClient
import analytics2.RequestBuilder
import auth.CombinedRepository
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONException
import org.json.JSONObject

/**
 * NetworkClient over a WebSocket; each reply type is published on its own flow below.
 */
class TelvonexWSRepository(
    private val request: Request,
    private val appVersion: String,
    private val authProvider: RequestBuilder,
    private val labelName: String,
    private val brandKey: String,
    private val deviceId: String,
    private val pushNotificationStatusInterface: AppVersionProvider,
    private val debug: Boolean = false,
    private val hashRetryDelayMs: Long = DEFAULT_HASH_RETRY_DELAY_MS,
    private val client: OkHttpClient = OkHttpClient()
) : NetworkClient {
    enum class WsPhase { Stopped, Connecting, Connected }
    companion object {
        /**
         * Reconnect delay bounds: it starts at 1,000 ms and is capped at 32,000 ms.
         */
        private const val BACKOFF_INITIAL_MS = 1_000L
        private const val BACKOFF_MAX_MS = 32_000L
        const val PLATFORM_ANDROID = 7
        /**
         * Close code 1000 is the WebSocket "normal closure" status.
         */
        private const val NORMAL_CLOSURE_CODE = 1000
        private const val HISTORY_WINNERS_LIMIT = 5_000
        const val DEFAULT_REQUEST_TIMEOUT_MS = 10_000L
        /**
         * 15 × 60 × 1000 = 900,000 ms.
         */
        const val DEFAULT_HASH_RETRY_DELAY_MS = 15 * 60 * 1000L // 15 min
        const val REQUEST_LOG_TAG = "TelvonexRequest"
        const val TelvonexTag = "Telvonex"
    }


    private var lastToken: String? = null;
    private var reconnectBackoffMs = BACKOFF_INITIAL_MS
    @Volatile private var webSocket: WebSocket? = null
    private var hashRetryJob: Job? = null
    /**
     * SupervisorJob lets one failed retry job end without cancelling the scope, so the loop can be
     * armed again.
     */
    private val hashRetryScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())
    private var sherlockSocketId: String = "telvonex-0"
    /**
     * Read from the request URL on first access and fixed afterward.
     */
    private val sherlockHost: String by lazy {
        request.url.host
    }
    /**
     * replay = 1 gives a late collector the latest reply, and DROP_OLDEST makes emitting never
     * suspend: a newer reply replaces one not yet collected.
     */
    private val wsSessionResponseFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The lazy delegate only returns the private flow, so readers and the socket side share one
     * instance.
     */
    override val sessionResponseFlow by lazy { wsSessionResponseFlow }
    private val wsUserResponseFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val userResponseFlow by lazy { wsUserResponseFlow }
    private val wsClientEngagementFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val clientEngagementFlow by lazy { wsClientEngagementFlow }
    private val wsSawShowSpinPushFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sawShowSpinPushFlow by lazy { wsSawShowSpinPushFlow }
    private val wsSawGetSpinsFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sawGetFreeSpinFlow by lazy { wsSawGetSpinsFlow }
    private val wsTorsaVikResponseFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val torsaVikResponseFlow by lazy { wsTorsaVikResponseFlow }
    private val wsTorsaVikBatchResponseFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val torsaVikBatchResponseFlow by lazy { wsTorsaVikBatchResponseFlow }
    private val wsNotificationsFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val notificationsFlow by lazy { wsNotificationsFlow }
    private val wsLeaderboardFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val leaderboardFlow by lazy { wsLeaderboardFlow }
    private val wsRaffleFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleFlow by lazy { wsRaffleFlow }
    private val wsRaffleHistory =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleHistory by lazy { wsRaffleHistory }
    private val wsRaffleDrawRun =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleDrawRun by lazy { wsRaffleDrawRun }
    private val wsRaffleOptinFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleOptinFlow by lazy { wsRaffleOptinFlow }
    private val wsRaffleWonPrizesFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val raffleWonPrizesFlow by lazy { wsRaffleWonPrizesFlow }
    private val wsAchievementsFlow =
        MutableSharedFlow<JSONObject>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val missionsFlow by lazy { wsAchievementsFlow }

    // –– State / connection bookkeeping ––
    private val ua = JSONObject().apply {
        put(TelvonexFields.FP.getField(), 0)
        // authProvider must be a CombinedRepository, or building this instance throws
        // ClassCastException.
        put(TelvonexFields.AGENT.getField(),(authProvider as CombinedRepository).clientInfo.agent)
        put(TelvonexFields.HOST.getField(),"demo.telvonex.ai")
        put(TelvonexFields.DEVICE_TYPE.getField(),"NATIVE_PHONE")
        put(TelvonexFields.TIMEZONE_OFFSET.getField(),getTzOffset())
        put(TelvonexFields.OS.getField(),"Android")
    }
    /**
     * Volatile so other threads see writes made without taking connectionLock.
     */
    @Volatile private var shouldReconnect = true
    private val connectionLock = Any()
    @Volatile private var phase: WsPhase = WsPhase.Stopped
    private val isWebSocketInitialisedFlow = MutableStateFlow<Boolean>(false)

    // –– Pending request bookkeeping ––
    private val pending = ConcurrentHashMap<String, PendingRequest>()
    private val pendingSeq = AtomicLong(0L)

    // region lifecycle
    init {

        // Keeps lastToken equal to the newest token; collectLatest drops work for a token once a
        // newer one arrives. Nothing in this class cancels it.
        GlobalScope.launch {
            (authProvider as CombinedRepository).tokenFlow.collectLatest { token ->
                lastToken = token
            }
        }

    }


    //endregion

    override fun getRaffleDrawRun(raffleId: Int, runId: Int, limit: Int, offset: Int) {
        // Built by hand rather than by baseRequest, so it has no REQUEST_ID field. Each call gets
        // a new UUID, so repeated identical calls still send distinct messages.
        val message = JSONObject().apply {
            put(TelvonexFields.CID.getField(), TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_REQUEST.getCidCode())
            put(TelvonexFields.RAFFLE_ID.getField(), raffleId)
            put(TelvonexFields.RUN_ID.getField(), runId)
            put(TelvonexFields.WINNERS_LIMIT.getField(), limit)
            put(TelvonexFields.WINNERS_OFFSET.getField(), offset)
            put(TelvonexFields.TS.getField(), System.currentTimeMillis())
            put(TelvonexFields.UUID.getField(), UUID.randomUUID().toString())
        }.toString()

        sendMessage(message, waitForInit = true)
    }


    /* ───────────── Hash-retry loop ───────────── */

    private fun armHashRetry() {
        // Only one retry loop runs at a time; once the job has ended or failed, a new call starts
        // a fresh loop.
        if (hashRetryJob?.isActive == true) return
        hashRetryJob = hashRetryScope.launch {
            while (isActive) {
                // The wait comes before the refresh, so the first refresh runs hashRetryDelayMs
                // after arming (900,000 ms by default), then once per interval.
                delay(hashRetryDelayMs)
                authProvider.refreshHash()
            }
        }
    }
    @Throws(JSONException::class)
    private fun baseRequest(cid: Int, correlationId: String): JSONObject =
        JSONObject().apply {
            // The same correlationId is written to both UUID and REQUEST_ID.
            put(TelvonexFields.CID.getField(), cid)
            put(TelvonexFields.TS.getField(), System.currentTimeMillis())
            put(TelvonexFields.UUID.getField(), correlationId)
            put(TelvonexFields.REQUEST_ID.getField(), correlationId)
        }

}
