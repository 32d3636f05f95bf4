package com.telmerix.corelib.data.repositoryimpl

import analytics2.NetworkClient
import analytics2.RequestBuilder
import app.logging.LogLevel
import app.logging.LogState
import app.logging.Logger
import app.network2.NetworkAuthRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import com.telmerix.corelib.domain.models.telvonex.NotificationResponse
import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto
import com.telmerix.corelib.domain.models.telvonex.UserResponse
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import repositories.CombinedRepository
import utils.HashUtils

class TelvonexWSRepository(
    private val authProvider: RequestBuilder
) : NetworkClient {

    /**
     * Builds a fresh listener per connection. OkHttp calls these methods on its own threads, so
     * every callback first checks isStaleSocket; a socket that has been replaced must not change
     * phase or start another reconnect.
     */
    private fun provideWSListener() = object : WebSocketListener() {

        override fun onOpen(
            webSocket: WebSocket,
            response: Response
        ) {
            super.onOpen(webSocket, response)
            // The cast assumes Logger.config is a LogState and throws ClassCastException
            // otherwise. Checking the level first means the message string is only built when
            // debug logging is on.
            if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                Logger.log("Telvonex", "onOpen", null, LogLevel.Debug)
            }
            // The decision is taken under connectionLock, but the logging and early return happen
            // after the lock is released, so it is held only for the check and the phase write.
            var superseded = false
            synchronized(connectionLock) {
                if (isStaleSocket(webSocket)) {
                    superseded = true
                } else {
                    // Only the current socket may move the phase to Connected. A late onOpen from
                    // a replaced socket would otherwise report a connection that is no longer in
                    // use.
                    phase = WsPhase.Connected
                }
            }
            if (superseded) {
                if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                    Logger.log("Telvonex", "onOpen ignored for stale socket", null, LogLevel.Debug)
                }
                return
            }
            // A successful open resets the delay to its starting value of 1 s, the same as the
            // initial value of reconnectBackoffMs. The next drop then retries quickly instead of
            // continuing from a grown delay.
            reconnectBackoffMs = 1000L
            runCatching { }
            // The initial request is sent from Dispatchers.IO so onOpen returns without waiting on
            // the send.
            CoroutineScope(Dispatchers.IO).launch {
                sendTelvonexWSInitialRequest()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                Logger.log("Telvonex", "onMessage: $text ", null, LogLevel.Debug)
            }
            super.onMessage(webSocket, text)

            runCatching { }
            // A body that is not a JSON object, or has no integer cid field, throws JSONException
            // out of onMessage. In that case no branch runs and completePending is skipped for
            // that message.
            val json = JSONObject(text)
            val cid: Int = json.getInt(TelvonexFields.CID.field)
            when (cid) {
                // A ping is answered at once with a pong and has no payload to parse.
                TelvonexProtocolsMessageCode.PING.cidCode -> {
                    sendPong()
                }

                TelvonexProtocolsMessageCode.INIT_SESSION_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: $text ", null, LogLevel.Debug)
                    }
                    // Each branch parses with its own Gson instance. A parse failure is logged and
                    // becomes null, which skips that branch's handler but not the statements after
                    // it.
                    val response: TelvonexSessionResponseDto? = try {
                        Gson().fromJson<TelvonexSessionResponseDto>(
                            text,
                            object : TypeToken<TelvonexSessionResponseDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    // The handler runs in GlobalScope, detached from this listener, so the socket
                    // thread returns without waiting for it.
                    response?.let { GlobalScope.launch { handleSessionResponse(it) } }

                    // do not await for it to finish
                    CoroutineScope(Dispatchers.IO).launch {
                        onSessionResponseSuccess()
                    }
                }

                TelvonexProtocolsMessageCode.IDENTIFY_USER_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid:: $text", null, LogLevel.Debug)
                    }
                    val response: UserResponse? = try {
                        Gson().fromJson<UserResponse>(
                            text,
                            object : TypeToken<UserResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }

                    // The socket is marked initialised only when the user response parsed. A
                    // failed parse leaves the flag unchanged.
                    response?.let {
                        setWebSocketInitialised(true)
                        GlobalScope.launch { handleUserResponse(it) }
                    }

                    // The session token is read by casting authProvider down to CombinedRepository
                    // and its authRepository to NetworkAuthRepository. Any other RequestBuilder
                    // throws ClassCastException here, before the follow-up requests are sent.
                    val sessionToken =
                        ((authProvider as CombinedRepository).authRepository as NetworkAuthRepository).token
                    // These three requests go out whether or not the user response parsed, in this
                    // order: spins, then push token registration, then notifications.
                    sendSawGetSpinsRequest()
                    sendRegisterPushNotificationsTokenRequest(sessionToken)
                    sendNotificationRequest()

                }

                TelvonexProtocolsMessageCode.READ_INBOX_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: READ_INBOX_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    // After the inbox is read, the notifications are requested again. The
                    // GET_NOTIFICATION_RESPONSE branch then publishes a fresh unread count.
                    sendNotificationRequest()
                }

                TelvonexProtocolsMessageCode.GET_NOTIFICATION_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_NOTIFICATION_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: NotificationResponse? = try {
                        Gson().fromJson<NotificationResponse>(
                            text,
                            object : TypeToken<NotificationResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        // Only unread entries are counted. For example, a log of 5 notifications
                        // with 2 marked read gives a count of 3, and an empty log gives 0.
                        val count =
                            it.log.filter { notification -> !notification.isRead }.size
                        if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                            Logger.log(
                                "",
                                "GET_NOTIFICATION_RESPONSE notifications count: $count ",
                                null,
                                LogLevel.Debug
                            )
                        }
                        // The count is published only when the response parsed. A failed parse
                        // leaves the previous count in place.
                        GlobalScope.launch { handleNotificationCount(count) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_ACHIEVEMENTS_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: MissionsResponse? = try {
                        Gson().fromJson<MissionsResponse>(
                            text,
                            object : TypeToken<MissionsResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                            Logger.log(
                                "",
                                "GET_ACHIEVEMENTS_RESPONSE achievements: $it ",
                                null,
                                LogLevel.Debug
                            )
                        }
                        GlobalScope.launch { handleAchievements(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLES_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_RAFFLE_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: RaffleListResponse? = try {
                        Gson().fromJson<RaffleListResponse>(
                            text,
                            object : TypeToken<RaffleListResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleList(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_RAFFLE_DRAW_RUN_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: RaffleDrawRunResponse? = try {
                        Gson().fromJson<RaffleDrawRunResponse>(
                            text,
                            object : TypeToken<RaffleDrawRunResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleDrawRun(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_RAFFLE_DRAW_HISTORY_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: RaffleDrawHistoryResponse? = try {
                        Gson().fromJson<RaffleDrawHistoryResponse>(
                            text,
                            object : TypeToken<RaffleDrawHistoryResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleDrawHistory(it) }
                    }
                }

                TelvonexProtocolsMessageCode.RAF_OPTIN_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: RAF_OPTIN_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: RaffleOptinResponse? = try {
                        Gson().fromJson<RaffleOptinResponse>(
                            text,
                            object : TypeToken<RaffleOptinResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleOptin(it) }
                    }
                }

                TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: RAF_GET_WON_PRIZES_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: RaffleWonPrizesResponse? = try {
                        Gson().fromJson<RaffleWonPrizesResponse>(
                            text,
                            object : TypeToken<RaffleWonPrizesResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleRaffleWonPrizes(it) }
                    }
                }

                TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_TOURNAMENT_INFO_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: TelvonexBFLeaderboardResponseDto? = try {
                        Gson().fromJson<TelvonexBFLeaderboardResponseDto>(
                            text,
                            object : TypeToken<TelvonexBFLeaderboardResponseDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                            Logger.log(
                                "",
                                "GET_TOURNAMENT_INFO_RESPONSE response: $it ",
                                null,
                                LogLevel.Debug
                            )
                        }
                        GlobalScope.launch { handleTournamentInfo(it) }
                    }
                }

                TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: SAW_DO_SPIN_BATCH_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: TorsaVikBatchResponse? = try {
                        Gson().fromJson<TorsaVikBatchResponse>(
                            text,
                            object : TypeToken<TorsaVikBatchResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleSpinBatch(it) }
                    }
                }

                TelvonexProtocolsMessageCode.SAW_GET_SPINS_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: SAW_GET_SPINS_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: SawGetSpinsResponse? = try {
                        Gson().fromJson<SawGetSpinsResponse>(
                            text,
                            object : TypeToken<SawGetSpinsResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleGetSpins(it) }
                    }
                }


                TelvonexProtocolsMessageCode.GET_INSTANT_WIN_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: GET_INSTANT_WIN_RESPONSE: $text ", null, LogLevel.Debug)
                    }
                    val response: TorsaVikResponse? = try {
                        Gson().fromJson<TorsaVikResponse>(
                            text,
                            object : TypeToken<TorsaVikResponse>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        GlobalScope.launch { handleTorsaVik(it) }
                    }
                }

                // The push token registration reply is only logged and has no handler.
                TelvonexProtocolsMessageCode.REGISTER_PUSH_NOTIFICATIONS_TOKEN_RESPONSE.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: $text", null, LogLevel.Debug)
                    }
                }

                TelvonexProtocolsMessageCode.CLIENT_ENGAGEMENT_EVENT.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid: $text", null, LogLevel.Debug)
                    }

                    // The engagement event is handed on as raw text, unparsed, so the handler owns
                    // its format.
                    GlobalScope.launch { handleClientEngagementEvent(text) }
                }

                TelvonexProtocolsMessageCode.SAW_SHOW_SPIN_PUSH.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("Telvonex", "cid $cid:: SAW_SHOW_SPIN_PUSH  $text", null, LogLevel.Debug)
                    }
                    val response: SawShowSpinPushDto? = try {
                        Gson().fromJson<SawShowSpinPushDto>(
                            text,
                            object : TypeToken<SawShowSpinPushDto>() {}.type
                        )
                    } catch (e: Exception) {
                        val message = HashUtils.describeException(e, Logger)
                        if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                            Logger.log("", message, e, LogLevel.Error)
                        }
                        null
                    }
                    response?.let {
                        // The cid is forwarded with the DTO, so the handler receives the code of
                        // the message that produced it.
                        GlobalScope.launch { handleShowSpinPush(cid, it) }
                    }
                }

                // Server errors are only logged here and still reach completePending below.
                TelvonexProtocolsMessageCode.ERROR.cidCode -> {
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "onMessage error:  $text", null, LogLevel.Debug)
                    }
                }

                else -> {
                    // Unknown cids are logged and fall through to completePending like any other
                    // message.
                    if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                        Logger.log("", "cid $cid onMessage else:  $text", null, LogLevel.Debug)
                    }

                }
            }

            // Every message that parsed as JSON with a cid gets here after its branch, including
            // pings and unknown codes. Branch handlers were only launched, so they may still be
            // running.
            completePending(json, text)
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?
        ) {
            super.onFailure(webSocket, t, response)
            if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                Logger.log("", "onFailure $t", null, LogLevel.Error)
            }
            // A failure from a replaced socket is logged and dropped. Without this check it would
            // stop and reconnect the current connection.
            if (isStaleSocket(webSocket)) {
                if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                    Logger.log("Telvonex", "onFailure ignored for stale socket", null, LogLevel.Error)
                }
                return
            }
            // The connection is marked stopped before the reconnect decision. The log below
            // therefore shows the phase after markStopped.
            markStopped(webSocket)
            if ((Logger.config as LogState).minLevel <= LogLevel.Error) {
                Logger.log(
                    "Telvonex",
                    "shouldReconnect $shouldReconnect, phase ${getPhase()}",
                    null,
                    LogLevel.Error
                )
            }
            runCatching { }
            // A reconnect happens only while shouldReconnect is set. With it cleared, a failure
            // leaves the connection stopped.
            if (shouldReconnect) {
                reconnectWithBackoff()
            }
        }

        // A clean close takes the same path as a failure: stale sockets are ignored, and the
        // current one is marked stopped and may reconnect. Unlike onFailure, nothing is logged at
        // error level.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            if (isStaleSocket(webSocket)) {
                if ((Logger.config as LogState).minLevel <= LogLevel.Debug) {
                    Logger.log("Telvonex", "onClosed ignored for stale socket", null, LogLevel.Debug)
                }
                return
            }
            markStopped(webSocket)
            runCatching { }
            if (shouldReconnect) {
                reconnectWithBackoff()
            }
        }
    }

    companion object {
    }

    /**
     * In this listener, only onOpen moves the phase to Connected, and only for the current socket.
     */
    enum class WsPhase { Stopped, Connecting, Connected }

    /**
     * These fields are read from OkHttp callback threads as well as callers, so Volatile makes
     * each write visible without taking the lock.
     */
    @Volatile
    private var phase: WsPhase = WsPhase.Stopped

    @Volatile
    private var shouldReconnect = false

    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * This lock guards the stale-socket check and the phase write in onOpen, so the two happen as
     * one step.
     */
    private val connectionLock = Any()
    /**
     * The reconnect delay in milliseconds. It starts at 1 s and is reset to 1 s on every
     * current-socket open.
     */
    private var reconnectBackoffMs = 1_000L
}
