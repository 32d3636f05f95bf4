package com.telmerix.corelib.data.repositoryimpl

import analytics2.NetworkClient
import analytics2.RequestBuilder
import analytics2.SessionState
import co.touchlab.kermit.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

// Builds and sends the Telvonex websocket JSON messages for raffles, spins, instant wins and
// user identification.
class TelvonexWSRepository(
    private val request: Request,
    internal val authProvider: RequestBuilder,
    private val ua: JSONObject,
    internal val isWebSocketInitialisedFlow: ar.x0_2,

) : NetworkClient {


    // @Volatile ensures visibility across threads.
    @Volatile
    internal var webSocket: WebSocket? = null

    data class PendingRequest(
        val responseCid: Int,
        val deferred: xq.s,
        val seq: Long = 0L
    )

    override fun getRaffleDrawRunsHistory(raffleId: Int, drawId: Int) {
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_REQUEST.cidCode
        )
        json.put(TelvonexFields.RAFFLE_ID.field, raffleId)
        json.put(TelvonexFields.DRAW_ID.field, drawId)
        /**
         * This asks for up to 5000 winners from offset 0 in a single request.
         */
        json.put(TelvonexFields.WINNERS_LIMIT.field, 5000)
        json.put(TelvonexFields.WINNERS_OFFSET.field, 0)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())

        sendMessage(json.toString(), true)
    }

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

    override fun getRaffles() {
        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.GET_RAFFLES_REQUEST.cidCode)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), true)
    }



    /**
     * This returns a new random id on each call, so two calls never yield the same session id.
     */
    suspend fun getSessionId(): String {
        return UUID.randomUUID().toString()
    }

    suspend fun refreshSpins() {
        sendSawGetSpinsRequest()
    }



    fun requestRaffleOptin(raffleId: Int, drawId: Int, raffleRunId: Int) {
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

    fun sendBatchRequest(sawTemplateId: Int?, spins: Int) {
        Logger.d(
            tag = "Telvonex",
            messageString = "sendBatchRequest sawTemplateId: $sawTemplateId spins: $spins "
        )
        // The batch-level request id is separate from the per-spin ids. For example, spins = 3
        // gives four distinct ids: one here and one in each spin object.
        val sawUUid = UUID.randomUUID().toString()
        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST.cidCode
        )
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        // org.json drops a key whose put value is null, so a null template id leaves
        // SAW_TEMPLATE_ID out here and in every spin object.
        json.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        json.put(TelvonexFields.REQUEST_ID.field, sawUUid)
        // Create an array to hold individual spin objects
        val spinsArray = JSONArray()
        // When spins is zero or negative, an empty SPINS array is sent.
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

        // This id goes into both the get request and the finish-animation message, so the two
        // messages refer to the same instant win.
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

        // The get request is handed to sendMessage before the finish message, but each goes
        // through its own coroutine.
        sendMessage(json.toString(), true)

        Logger.d(
            tag = "Telvonex",
            messageString = "finishTorsaVikAnimation: "
        )
        sendMessage(jsonFinishTorsaVik.toString(), true)
    }

    suspend fun sendIdentifyUserRequest() {
        val authenticationStatus = authProvider.getAuthenticationStatus()
        val fcmToken = authProvider.getFcmToken()

        var uid = authenticationStatus.userId
        // A null or empty user id falls back to a fixed placeholder id, so uid is non-null from
        // here on.
        if (uid.isNullOrEmpty() || authenticationStatus.userId.isNullOrEmpty()) {
            uid = "00000000-0000-0000-0000-000000000000"
        }
        val userHash: String? = if (uid != null) {
            // Anonymous sessions carry no hash, so HASH is left out of the identify message.
            when (authProvider.getSessionState(uid)) {
                SessionState.Anonymous -> null
            }
        } else {
            null
        }

        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.IDENTIFY_USER_REQUEST.cidCode)
        // The external id comes from getPlayerId(), not from the uid resolved above.
        json.put(TelvonexFields.EXTERNAL_USER_ID.field, getPlayerId())
        json.put(TelvonexFields.PUSH_NOTIFICATION_TOKEN.field, fcmToken)
        json.put(TelvonexFields.PLATFORM.field, 7)
        json.put(TelvonexFields.PUSH_NOTIFICATION_USER_STATUS.field, getPushNotificationStatus())
        json.put(TelvonexFields.UA.field, ua)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())

        if (userHash != null) {
            json.put(TelvonexFields.HASH.field, userHash)
            // Only the length is logged, so the hash itself stays out of the logs.
            Logger.d(tag = "Telvonex", messageString = "identify carries a user hash (len: ${userHash.length})")
        }

        // Any pending hash retry is cancelled before this identify goes out.
        cancelHashRetry()
        // Unlike most requests here, identify does not wait for the init flow.
        sendMessage(json.toString(), waitForInit = false)
    }




    fun sendPong() {
        val json = JSONObject()
        json.put(TelvonexFields.CID.field, TelvonexProtocolsMessageCode.PONG.cidCode)
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        // The pong skips the init wait, so it is sent even before init succeeds.
        sendMessage(json.toString(), false)
    }

    fun sendRegisterPushNotificationsTokenRequest(token: String?) {
        Logger.d(
            messageString = "sendRegisterPushNotificationsTokenRequest fcmToken: $token "
        )
        // A connection is started first when none exists. The message below still waits for init
        // before it is sent.
        if (!isConnected()) {
            connect()
        }

        val json = JSONObject()
        json.put(
            TelvonexFields.CID.field,
            TelvonexProtocolsMessageCode.REGISTER_PUSH_NOTIFICATIONS_TOKEN_REQUEST.cidCode
        )
        json.put(TelvonexFields.PUSH_NOTIFICATION_TOKEN.field, token)
        json.put(TelvonexFields.PLATFORM.field, 7)
        json.put(TelvonexFields.PUSH_NOTIFICATION_USER_STATUS.field, getPushNotificationStatus())
        json.put(TelvonexFields.TS.field, System.currentTimeMillis())
        json.put(TelvonexFields.UUID.field, UUID.randomUUID().toString())
        sendMessage(json.toString(), true)
    }

    /**
     * Each call launches its own coroutine and returns at once, so when two calls both wait for
     * init, their order in wsChannel is not fixed by call order. When waitForInit is false, the
     * message goes straight to wsChannel whatever the init state.
     */
    override fun sendMessage(message: String, waitForInit: Boolean) {
        Logger.d(
            messageString = "sendMessage:$message "
        )
        GlobalScope.launch {
            val ready = if (waitForInit) {
                try {
                    val status = isWebSocketInitialisedFlow.first {
                        it is ResultStatus.Success<*>
                    }
                    // first() returns only an element that matches the predicate, so this is true
                    // whenever the wait completes.
                    status is ResultStatus.Success<*>
                } catch (e: Exception) {
                    Logger.d(
                        tag = "Telvonex",
                        messageString = "waitForInit: Error waiting for initialization: ${e.message}"
                    )
                    // Any exception, including first() finding no Success before the flow ends,
                    // drops the message; it is only logged.
                    false
                }
            } else {
                true
            }
            if (ready) {
                wsChannel.send(WsOp.Send(message))
            }
        }
    }

    companion object;

    enum class WsPhase {
        Stopped,
        Connecting,
        Connected
    }
}
