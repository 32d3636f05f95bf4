package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.firstOrNull

/**
 * Sends a raffle draw history request over the Telvonex WebSocket, awaits the response,
 * parses it as [RaffleDrawHistoryResponse], and returns the typed model.
 *
 * @param responseType  Human-readable label for logs.
 * @param correlationId Unique per-request ID.
 * @param deferred      Completed with the raw response when the matching reply arrives.
 * @param responseCid   The CID of the expected reply (used only for logs and error messages).
 * @param raffleId      Raffle to query.
 * @param drawId        Draw to query.
 */
internal suspend inline fun TelvonexWSRepository.awaitRaffleDrawHistoryResponse(
    responseType: String,
    correlationId: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
    raffleId: Int,
    drawId: Int
): RaffleDrawHistoryResponse {
    // Wait until the WebSocket has been initialised.
    isWebSocketInitialisedFlow.firstOrNull { it }

    val request = baseRequest(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_REQUEST.cidCode, correlationId)
    request.put(TelvonexFields.RAFFLE_ID.field, raffleId)
    request.put(TelvonexFields.DRAW_ID.field, drawId)
    // Fixed paging: one request asks for at most 5000 winners starting at offset 0, so winners
    // past that count are not fetched here.
    request.put(TelvonexFields.WINNERS_LIMIT.field, 5000)
    request.put(TelvonexFields.WINNERS_OFFSET.field, 0)

    Logger.d(null, "Telvonex") { "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request" }

    val sent = webSocket?.send(request.toString()) ?: false
    // Fail before awaiting: a null socket or a rejected send means no request went out, so waiting
    // on deferred could suspend indefinitely.
    if (!sent) {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
        throw TelvonexNotConnectedException()
    }

    // There is no timeout here. This rethrows if deferred was completed exceptionally, and only
    // completion or cancellation ends the wait.
    val raw: String = deferred.await()
    Logger.d(null, "Telvonex") {
        "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw"
    }

    // Parse exceptions are logged and mapped to null, so every failure reaches the single error
    // below.
    val parsed: RaffleDrawHistoryResponse? = try {
        Gson().fromJson(raw, object : TypeToken<RaffleDrawHistoryResponse>() {}.type)
    } catch (e: Exception) {
        Logger.e(e, "") { e.message.orEmpty() }
        null
    }

    return parsed
        ?: run {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
            error("Cannot parse response for cid=$responseCid")
        }
}
