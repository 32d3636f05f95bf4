/*
 * Requests one page of a raffle's won prizes over the websocket and parses the reply into a
 * RaffleWonPrizesResponse. The steps run in a fixed order: wait for the ready flag, build the
 * request with requestRepository, send it on this repository's socket, then suspend on deferred.
 * Other code must complete deferred with the raw reply. Parsing uses a fresh Gson with the
 * RaffleWonPrizesResponseType token.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

internal suspend fun TelvonexWSRepository.awaitRaffleWonPrizesResponse(
    correlationId: String,
    responseType: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
    requestRepository: TelvonexWSRepository,
    raffleId: Int,
    limit: Int,
    offset: Int,
): RaffleWonPrizesResponse {
    isWebSocketInitialisedFlow().first(WebSocketReadyPredicate())

    val request = requestRepository.baseRequest(
        TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_REQUEST.cidCode,
        correlationId,
    ).apply {
        // limit and offset pass through unchecked, so zero or negative values go out as they are.
        put(TelvonexFields.RAFFLE_ID.field, raffleId)
        put(TelvonexFields.LIMIT.field, limit)
        put(TelvonexFields.OFFSET.field, offset)
    }

    Logger.d(null, "Telvonex") {
        "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request"
    }

    // A missing socket or a false from send ends the call with TelvonexNotConnectedException.
    val sent = this.getWebSocket()?.send(request.toString()) == true
    if (!sent) {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
        throw TelvonexNotConnectedException()
    }

    val raw = deferred.await()
    Logger.d(null, "Telvonex") {
        "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw"
    }

    // A thrown parse exception is logged and becomes null, so it ends in the same error() below as
    // a null result.
    val parsed = try {
        Gson().fromJson<RaffleWonPrizesResponse>(raw, RaffleWonPrizesResponseType().type)
    } catch (e: Exception) {
        Logger.e(e.message.toString(), e)
        null
    }

    // error() throws IllegalStateException naming the response cid.
    return parsed ?: run {
        Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
        error("Cannot parse response for cid=$responseCid")
    }
}
