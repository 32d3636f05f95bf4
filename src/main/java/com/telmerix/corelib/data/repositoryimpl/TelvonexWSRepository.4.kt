package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import telvonex.TelvonexRepository
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

internal class TelvonexWSRepository(
    private val request: Request,
    private val brandKey: String,
    private val client: OkHttpClient,
): TelvonexRepository {

    /**
     * Volatile so the reconnect coroutine and OkHttp listener threads see the latest socket
     * reference.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * Set only in startWebSocket; reading it before the first start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sherlockSocketId: String
    /**
     * Doubles after each reconnect wait: 1000, 2000, 4000, 8000, 16000, then stays at 32000 ms.
     */
    private var reconnectBackoffMs = 1000L

    /**
     * Gives each pending request an increasing sequence number, so they can be ordered by when
     * they were registered.
     */
    private val pendingSeq = AtomicLong(0L)

    /**
     * Default SharedFlow with no replay and no buffer: emits with no collector are dropped, and
     * emits with collectors suspend until every collector takes the value.
     */
    private val wsSawShowSpinPushFlow = MutableSharedFlow<List<SawShowSpinPush>>()
    val sawShowSpinPushFlow by lazy { wsSawShowSpinPushFlow }

    private val wsSawGetSpinsFlow = MutableSharedFlow<List<SawShowSpinPush>>()
    val sawGetFreeSpinFlow by lazy { wsSawGetSpinsFlow }

    private val wsSessionResponseFlow = MutableSharedFlow<SessionResponse>()
    val sessionResponseFlow by lazy { wsSessionResponseFlow }
    private val wsUserResponseFlow = MutableSharedFlow<GetUserResponse>()
    val userResponseFlow by lazy { wsUserResponseFlow }
    /**
     * StateFlow so a late observer still gets the current initialised state.
     */
    private val isWebSocketInitialisedFlow = MutableStateFlow(false)
    var isWebSocketInitialised: Boolean
        get() = isWebSocketInitialisedFlow.value
        private set(value) {
            isWebSocketInitialisedFlow.value = value
        }

    private val wsRaffleFlow = MutableSharedFlow<GetRaffleResponseDto>()
    val raffleFlow by lazy { wsRaffleFlow }

    private val wsRaffleHistory = MutableSharedFlow<GetRaffleHistroyResponseDto>()
    val raffleHistory by lazy { wsRaffleHistory }

    private val wsRaffleDrawRun = MutableSharedFlow<GetRaffleDrawRunResponseDto>()
    val raffleDrawRun by lazy { wsRaffleDrawRun }

    private val wsRaffleOptinFlow = MutableSharedFlow<GetRaffleOptinResponseDto>()
    val raffleOptinFlow by lazy { wsRaffleOptinFlow }

    private val wsRaffleWonPrizesFlow = MutableSharedFlow<GetRaffleWonPrizesRunResponseDto>()
    val raffleWonPrizesFlow by lazy { wsRaffleWonPrizesFlow }

    // Host of the socket request, "telvonex" when it cannot be read
    private val sherlockHost by lazy {
        runCatching { request.url.host }.getOrDefault("telvonex")
    }

    companion object

    private fun reconnectWithBackoff() {
        GlobalScope.launch {
            Logger.d("reconnecting in ${reconnectBackoffMs}ms", tag = "Telvonex")
            // Waits the current value before doubling it, so the first retry comes after 1000 ms.
            delay(reconnectBackoffMs)
            reconnectBackoffMs = minOf(reconnectBackoffMs * 2, 32000L)
            connect()
        }
    }

    private fun sendNotificationRequest() {
        val payload = JSONObject()
        payload.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_NOTIFICATION_REQUEST.cidCode)
        payload.put(TelvonexFields.TS.field, System.currentTimeMillis())
        payload.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        payload.put(TelvonexFields.STARRED_ONLY.field, false)
        // Requests the first page of 20 notifications.
        payload.put(TelvonexFields.LIMIT.field, 20)
        payload.put(TelvonexFields.OFFSET.field, 0)
        payload.put(TelvonexFields.API_KEY.field, brandKey)
        sendMessage(payload.toString(), true)
    }

    private fun sendSawGetSpinsRequest() {
        Logger.d("sendSawGetSpinsRequest: ", tag = "Telvonex")
        val payload = JSONObject()
        payload.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST.cidCode,
        )
        sendMessage(payload.toString(), true)
    }

    private fun startWebSocket(): Boolean {
        return try {
            sherlockSocketId = "telvonex-${System.nanoTime()}"
            // newWebSocket returns before the handshake, so connect failures arrive through the
            // listener rather than this catch.
            webSocket = client.newWebSocket(
                request, provideWSListener()
            )
            client.dispatcher.executorService
            Logger.d("connected", tag = "Telvonex")
            true
        } catch (t: Exception) {
            Logger.e(t.message.toString(), t)
            runCatching { }
            false
        }
    }

    // Registers a pending request by correlation id and waits for the matching response
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitTorsaVik(sawTemplateId: Int?): TorsaVikResponse {
        val responseCid = TelvonexProtocolsMessageCode.GET_INSTANT_WIN_RESPONSE.cidCode
        val timeoutMs = 10000L
        val corrId = UUID.randomUUID().toString()
        val typeName = TorsaVikResponse::class.simpleName
        val deferred = CompletableDeferred<Any>()
        // Registered before the request is sent, so a response that arrives at once still finds
        // its deferred.
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())
        Logger.d("TelvonexRequest \u2192 call $typeName responseCid=$responseCid corrId=$corrId", tag = "Telvonex")
        try {
            // The send runs inside the timeout, so the 10000 ms covers both sending and waiting.
            return withTimeout(timeoutMs) {
                val payload = JSONObject()
                payload.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_INSTANT_WIN_REQUEST.cidCode)
                payload.put(TelvonexFields.TS.field, System.currentTimeMillis())
                payload.put(TelvonexFields.UUID.field, corrId)
                // With org.json, putting a null value removes the key, so a null template id
                // leaves the field out of the request.
                payload.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
                sendMessage(payload.toString(), true)
                // A deferred completed with another type fails here with ClassCastException.
                deferred.await() as TorsaVikResponse
            }
        } catch (e: TimeoutCancellationException) {
            Logger.e(
                "TelvonexRequest \u2717 timeout $typeName responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms",
                tag = "Telvonex",
            )
            // TimeoutCancellationException is a CancellationException, so it is rethrown as a
            // plain exception the caller cannot mistake for cancellation.
            throw TelvonexTimeoutException(responseCid, corrId)
        } finally {
            // Runs on success, timeout and cancellation alike, so no entry outlives its call.
            pending.remove(corrId)
        }
    }

    // Registers a pending request by correlation id and waits for the matching response
    @Throws(TelvonexTimeoutException::class)
    suspend fun awaitLeaderboard(tournamentInstanceId: Int): TelvonexBFLeaderboardResponseDto {
        val responseCid = TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_RESPONSE.cidCode
        val timeoutMs = 10000L
        val corrId = UUID.randomUUID().toString()
        val typeName = TelvonexBFLeaderboardResponseDto::class.simpleName
        val deferred = CompletableDeferred<Any>()
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())
        Logger.d("TelvonexRequest \u2192 call $typeName responseCid=$responseCid corrId=$corrId", tag = "Telvonex")
        try {
            return withTimeout(timeoutMs) {
                val payload = JSONObject()
                payload.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_REQUEST.cidCode)
                payload.put(TelvonexFields.TS.field, System.currentTimeMillis())
                payload.put(TelvonexFields.UUID.field, corrId)
                payload.put(TelvonexFields.TOURNAMENT_INSTANCE_ID.field, tournamentInstanceId)
                sendMessage(payload.toString(), true)
                deferred.await() as TelvonexBFLeaderboardResponseDto
            }
        } catch (e: TimeoutCancellationException) {
            Logger.e(
                "TelvonexRequest \u2717 timeout $typeName responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms",
                tag = "Telvonex",
            )
            throw TelvonexTimeoutException(responseCid, corrId)
        } finally {
            pending.remove(corrId)
        }
    }
}
