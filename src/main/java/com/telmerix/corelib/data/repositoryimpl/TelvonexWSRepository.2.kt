package com.telmerix.corelib.data.repositoryimpl

import analytics2.AppVersionProvider
import analytics2.NetworkClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.d_2
import app.logging.h_2
import app.logging.i_2
import okhttp3.WebSocket
import org.json.JSONObject
import java.util.TimeZone
import java.util.UUID

class TelvonexWSRepository(
    private val labelName: String,
    private val brandKey: String,
    private val deviceId: String,
    private val appVersion: String,
    private val pushNotificationStatusInterface: AppVersionProvider
) : NetworkClient {
    @Volatile private var shouldReconnect = false
    private var reconnectBackoffMs = 1000L

    private val connectionLock = Any()

    @Volatile
    internal var phase = WsPhase.Stopped

    @Volatile
    internal var webSocket: WebSocket? = null

    internal val isWebSocketInitialisedFlow = MutableStateFlow(false)

    companion object {}

    enum class WsPhase { Stopped, Connecting, Connected }

    private val wsTorsaVikResponseFlow = MutableSharedFlow<JSONObject>()

    private val wsTorsaVikBatchResponseFlow = MutableSharedFlow<JSONObject>()

    private val wsNotificationsFlow = MutableSharedFlow<JSONObject>()

    private val wsLeaderboardFlow = MutableSharedFlow<JSONObject>()

    private val wsAchievementsFlow = MutableSharedFlow<JSONObject>()

    val torsaVikResponseFlow by lazy { wsTorsaVikResponseFlow }

    val torsaVikBatchResponseFlow by lazy { wsTorsaVikBatchResponseFlow }

    val notificationsFlow by lazy { wsNotificationsFlow }

    val leaderboardFlow by lazy { wsLeaderboardFlow }

    val missionsFlow by lazy { wsAchievementsFlow }

    private fun forceReconnect() {
        setWebSocketInitialised(false)
        // A forced reconnect starts again from the initial 1000 ms backoff.
        reconnectBackoffMs = 1000L
        val currentPhase: WsPhase
        val socket: WebSocket?
        synchronized(connectionLock) {
            shouldReconnect = true
            currentPhase = phase
            socket = if (phase != WsPhase.Stopped) webSocket else null
        }
        // Null when the phase was Stopped or no socket is held, so a fresh connection is opened
        // instead.
        if (socket == null) {
            connect()
            return
        }
        // An open socket is closed gracefully; one still connecting is cancelled.
        if (currentPhase == WsPhase.Connected) {
            socket.close(1000, "Auth status changed.")
            return
        }
        socket.cancel()
    }

    private fun getPushNotificationStatus(): Int =
        if (pushNotificationStatusInterface.isNotificationPermissionEnabled()) {
            TelvonexPushNotificationUserStatus.ALLOWED.code
        } else {
            TelvonexPushNotificationUserStatus.BLOCKED.code
        }

    // Offset from UTC in minutes, with the sign inverted.
    private fun getTzOffset(): Int =
        -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

    private suspend fun initSessionRequest() {
        val request = JSONObject().apply {
            put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.INIT_SESSION_REQUEST.cidCode)
            put(TelvonexFields.LABEL_NAME.field, labelName)
            put(TelvonexFields.BRAND_KEY.field, brandKey)
            put(TelvonexFields.DEVICE_ID.field, deviceId)
            put(TelvonexFields.TRACKER_VERSION.field, appVersion)
            put(TelvonexFields.SESSION_ID.field, this@TelvonexWSRepository.getSessionId())
            put(TelvonexFields.TS.field, System.currentTimeMillis())
            // A new UUID is generated for every init request.
            put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        }
        val message = "initSessionRequest $request "
        val logger = h_2.Companion
        // Debug-level log, written only when the logger's minimum level allows it.
        if ((logger.a as d_2).a <= i_2.Debug) {
            logger.t("", message, null, i_2.Debug)
        }
        sendMessage(request.toString(), false)
    }

    private fun isConnected(): Boolean = phase == WsPhase.Connected

    /**
     * Compares by reference, not equality: any socket other than the one currently held counts as
     * stale.
     */
    private fun isStaleSocket(webSocket: WebSocket): Boolean = this.webSocket !== webSocket

    private fun isWebSocketInitialised(): Boolean = isWebSocketInitialisedFlow.value

    /**
     * Ignores callbacks from a socket that has since been replaced, so a late close of an old
     * socket cannot mark the current connection stopped.
     */
    private fun markStopped(webSocket: WebSocket) {
        synchronized(connectionLock) {
            if (isStaleSocket(webSocket)) return
            phase = WsPhase.Stopped
        }
        setWebSocketInitialised(false)
    }

}
