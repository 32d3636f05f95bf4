/*
 * Sends a raffle opt-in request over the websocket and turns the reply into a RaffleOptinResponse.
 * It first waits for the ready flag, builds the request through requestRepository, and sends it on
 * this repository's socket. It then suspends on deferred, which this function never completes, so
 * other code must deliver the raw reply there. A failed send throws TelvonexNotConnectedException,
 * and an unparseable reply throws IllegalStateException.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

internal suspend fun TelvonexWSRepository.awaitRaffleOptinResponse(
    correlationId: String,
    responseType: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
    requestRepository: TelvonexWSRepository,
    raffleId: Int,
    drawId: Int,
    raffleRunId: Int,
): RaffleOptinResponse {
    // Suspends until the ready flow emits true, so nothing is built or sent before the socket
    // reports ready.
    isWebSocketInitialisedFlow().first(WebSocketReadyPredicate())

    val request = requestRepository.baseRequest(
        TelvonexProtocolsMessageCode.RAF_OPTIN_REQUEST.cidCode,
        correlationId,
    ).apply {
        put(TelvonexFields.RAFFLE_ID.field, raffleId)
        put(TelvonexFields.DRAW_ID.field, drawId)
        put(TelvonexFields.RAFFLE_RUN_ID.field, raffleRunId)
    }

    Logger.d(null, "Telvonex") {
        "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request"
    }

    // A null socket makes the comparison false, which is handled the same way as a refused send.
    val sent = this.getWebSocket()?.send(request.toString()) == true
    if (!sent) {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
        throw TelvonexNotConnectedException()
    }

    // No timeout is applied here: the call stays suspended until deferred is completed or the
    // coroutine is cancelled.
    val raw = deferred.await()
    Logger.d(null, "Telvonex") {
        "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw"
    }

    val parsed = try {
        Gson().fromJson<RaffleOptinResponse>(raw, RaffleOptinTypeToken.type)
    } catch (e: Exception) {
        Logger.e(e.message.toString(), e)
        null
    }

    return parsed ?: run {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
        error("Cannot parse response for cid=$responseCid")
    }
}
