/*
 * Sends a raffle draw run request over the Telvonex WebSocket, waits for the raw reply on the
 * given deferred, then parses it with Gson. This code only awaits the deferred, so other code must
 * complete it with the matching reply. An unsent request throws TelvonexNotConnectedException, and
 * an unparsable reply throws IllegalStateException.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.firstOrNull

/**
 * Sends a raffle draw run request over the Telvonex WebSocket, awaits the response,
 * parses it as [RaffleDrawRunResponse], and returns the typed model.
 */
internal suspend inline fun TelvonexWSRepository.awaitRaffleDrawRunResponse(
    responseType: String,
    correlationId: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
    raffleId: Int,
    runId: Int,
    limit: Int,
    offset: Int
): RaffleDrawRunResponse {
    // Suspends until the flow emits true; if the flow ends first, firstOrNull returns null and the
    // send still goes ahead.
    isWebSocketInitialisedFlow.firstOrNull { it }

    val request = baseRequest(TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_REQUEST.cidCode, correlationId)
    request.put(TelvonexFields.RAFFLE_ID.field, raffleId)
    request.put(TelvonexFields.RUN_ID.field, runId)
    request.put(TelvonexFields.WINNERS_LIMIT.field, limit)
    request.put(TelvonexFields.WINNERS_OFFSET.field, offset)

    Logger.d(null, "Telvonex") { "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request" }

    // A null webSocket and a false result from send both give false, and either one throws below.
    val sent = webSocket?.send(request.toString()) ?: false
    if (!sent) {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
        throw TelvonexNotConnectedException()
    }

    // Suspends with no timeout of its own until the deferred is completed or the coroutine is
    // cancelled.
    val raw: String = deferred.await()
    Logger.d(null, "Telvonex") {
        "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw"
    }

    val parsed: RaffleDrawRunResponse? = try {
        Gson().fromJson(raw, object : TypeToken<RaffleDrawRunResponse>() {}.type)
    } catch (e: Exception) {
        Logger.e(e, "") { e.message.orEmpty() }
        null
    }

    // A caught parse exception and a null result from Gson both reach run, where error() throws
    // IllegalStateException.
    return parsed
        ?: run {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
            error("Cannot parse response for cid=$responseCid")
        }
}
