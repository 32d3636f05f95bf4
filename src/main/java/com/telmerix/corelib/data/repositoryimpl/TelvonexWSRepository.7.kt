package com.telmerix.corelib.data.repositoryimpl

import analytics2.NetworkClient
import analytics2.RequestBuilder
import app.network2.AuthStateSource
import auth.CombinedRepository
import co.touchlab.kermit.Logger
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse
import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * WebSocket client for the Telvonex gamification protocol.
 *
 * Sends tournament and mission requests and matches responses to waiting
 * callers through [pending].
 */
class TelvonexWSRepository(
  internal val authProvider: RequestBuilder,
) : NetworkClient {

  companion object {
    const val USER_INITIATED_DISCONNECTION: String = "Do not need connection anymore."
    const val PER_REQUEST_TIMEOUT_MS = 10_000L
  }

  enum class WsPhase { Stopped, Connecting, Connected }

  internal val pending = ConcurrentHashMap<String, PendingRequest>()
  private val pendingSeq = AtomicLong()

  /**
   * Runs [send] and suspends until the Telvonex server answers with this
   * [TelvonexProtocolsMessageCode], then decodes the answer as [T].
   *
   * ### Usage
   * ```kotlin
   * // SAW_GET_SPINS_RESPONSE is awaited after the request has been sent
   * val response: SawGetSpinsResponse =
   *     TelvonexProtocolsMessageCode.SAW_GET_SPINS_RESPONSE awaitResponse { sendGetSpins() }
   * ```
   *
   * @param send          Sends the outbound request.
   * @return              A [T] deserialised from the response JSON.
   * @throws TelvonexTimeoutException if no response arrives within [PER_REQUEST_TIMEOUT_MS].
   */
  internal suspend inline infix fun <reified T> TelvonexProtocolsMessageCode.awaitResponse(
    crossinline send: () -> Unit
  ): T {
    val responseCid = cidCode
    val corrId = UUID.randomUUID().toString()
    val deferred = CompletableDeferred<String>()
    // The entry is registered before send() runs, so an answer that arrives before await() still
    // finds its waiter.
    pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())

    val responseName = T::class.simpleName
    Logger.d(tag = "Telvonex") {
      "TelvonexRequest → call $responseName responseCid=$responseCid corrId=$corrId"
    }

    return try {
      // The timeout covers sending, waiting and decoding. A slow send counts against the same
      // PER_REQUEST_TIMEOUT_MS.
      withTimeout(PER_REQUEST_TIMEOUT_MS) {
        send()
        val raw = deferred.await()
        // Extra fields in the response JSON are ignored rather than failing the decode.
        Json { ignoreUnknownKeys = true }.decodeFromString<T>(raw)
      }
    } catch (e: TimeoutCancellationException) {
      Logger.e(tag = "Telvonex") {
        "TelvonexRequest ✗ timeout $responseName " +
            "responseCid=$responseCid corrId=$corrId after ${PER_REQUEST_TIMEOUT_MS}ms"
      }
      // Timeouts surface as TelvonexTimeoutException. Other failures, such as a decode error,
      // propagate unchanged.
      throw TelvonexTimeoutException(responseCid, corrId)
    } finally {
      // Runs on success, timeout, cancellation and decode failure alike, so a finished call never
      // keeps its slot in pending.
      pending.remove(corrId)
    }
  }

  private lateinit var request: Request

  @Volatile
  private var webSocket: WebSocket? = null

  @Volatile
  private var shouldReconnect = false

  private val connectionLock = Any()

  @Volatile
  internal var phase: WsPhase = WsPhase.Stopped

  internal var hashRetryJob: Job? = null

  @Throws(TelvonexTimeoutException::class)
  suspend fun awaitSpinBatch(sawTemplateId: Int?, spins: Int): TorsaVikBatchResponse =
    TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_RESPONSE awaitResponse {
      val data = JSONObject()
      data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST.cidCode)
      data.put(TelvonexFields.TS.field, System.currentTimeMillis())
      data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
      // org.json drops the key when the value is null, so a null sawTemplateId is omitted from the
      // request.
      data.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
      data.put(TelvonexFields.SPINS.field, spins)
      sendMessage(data.toString(), true)
    }

  @Throws(TelvonexTimeoutException::class)
  suspend fun awaitSpins(): SawGetSpinsResponse =
    TelvonexProtocolsMessageCode.SAW_GET_SPINS_RESPONSE awaitResponse {
      val data = JSONObject()
      data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST.cidCode)
      data.put(TelvonexFields.TS.field, System.currentTimeMillis())
      data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
      sendMessage(data.toString(), true)
    }

  /**
   * Leaves the socket and phase unchanged; it only stops reconnects and the hash retry.
   */
  fun cancel() {
    shouldReconnect = false
    cancelHashRetry()
  }

  /** Cancels the pending hash retry job (no-op if none). */
  internal fun cancelHashRetry() {
    hashRetryJob?.cancel()
    hashRetryJob = null
  }

  /** Completes the oldest still-open request waiting for the message's cid with [rawText]. */
  internal fun completePending(jsonObject: JSONObject, rawText: String) {
    val cid = jsonObject.optInt(TelvonexFields.CID.field, -1)
    // Messages without a cid cannot match any waiter and are dropped.
    if (cid == -1) return
    // Responses are matched by cid, not by corrId. When several calls wait on the same cid, the
    // one with the lowest seq gets the answer. Entries that are already completed but not yet
    // removed are skipped, so a second answer goes to the next waiter.
    val request = pending.values
      .filter { it.responseCid == cid && !it.deferred.isCompleted }
      .minByOrNull { it.seq }
    request?.deferred?.complete(rawText)
  }

  override fun connect() {
    synchronized(connectionLock) {
      Logger.d(tag = "Telvonex") { "connect() phase $phase" }
      // Repeated calls never open a second socket while one is connecting or connected.
      if (phase != WsPhase.Stopped) return
      Logger.d { "connecting..." }

      // User-driven [connect] session; clears any [disconnect] that suppressed reconnect.
      phase = WsPhase.Connecting
      shouldReconnect = true
      // Returning to Stopped lets a later connect() try again.
      if (!startWebSocket()) {
        phase = WsPhase.Stopped
      }
    }
  }


  override fun disconnect(reconnect: Boolean) {
    val socket: WebSocket?
    val wasConnected: Boolean
    synchronized(connectionLock) {
      // Applied even when already Stopped, so disconnect(false) on a stopped client still turns
      // reconnect off.
      shouldReconnect = reconnect
      if (phase == WsPhase.Stopped) return

      Logger.d(tag = "Telvonex") { "disconnect: phase $phase reconnect $reconnect" }
      wasConnected = phase == WsPhase.Connected
      socket = webSocket
      phase = WsPhase.Stopped
    }
    // The socket is closed outside the lock. Only an open connection gets a normal close with code
    // 1000; a socket still connecting is cancelled.
    if (wasConnected) {
      socket?.close(1000, USER_INITIATED_DISCONNECTION)
    } else {
      socket?.cancel()
    }
  }

  override fun getLeaderboard(id: Int) {
    Logger.d(tag = "Telvonex") {
      "GET_TOURNAMENT_INFO_REQUEST: "
    }
    val data = JSONObject()
    data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_REQUEST.cidCode)
    data.put(TelvonexFields.TS.field, System.currentTimeMillis())
    data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
    data.put(TelvonexFields.TOURNAMENT_INSTANCE_ID.field, id)
    sendMessage(data.toString(), true)
  }

  override fun getMissions() {
    val data = JSONObject()
    data.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_REQUEST.cidCode)
    data.put(TelvonexFields.TS.field, System.currentTimeMillis())
    data.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
    sendMessage(data.toString(), true)
  }

  override suspend fun getPlayerId(): String {
    // Throws ClassCastException unless authProvider and its authRepository have these types.
    val source = (authProvider as CombinedRepository).authRepository as AuthStateSource
    val status = source.authStatus.value
    val playerId: String? = status.userId.let {
      if (it.isNullOrEmpty()) "00000000-0000-0000-0000-000000000000"
      else it
    }
    return playerId ?: "ef433ac9-5f66-519a-b578-cb4d574b0e2b"
  }
}
