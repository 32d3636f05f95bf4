/*
 * Asks the server for the spins state with a bare base request, then suspends on the caller's
 * CompletableDeferred for the raw reply and parses it into SawGetSpinsResponse. The steps run in a
 * fixed order: wait for readiness, send, await, parse.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

/**
 * Sends [TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST]
 * and waits for the matching response.
 */
internal suspend fun TelvonexWSRepository.awaitSpinsResponse(
    correlationId: String,
    responseType: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
): SawGetSpinsResponse {
    // The flow must emit true first; until then nothing is sent.
    isWebSocketInitialisedFlow.first { it }

    // No fields are added beyond what baseRequest sets for this cid and correlation id.
    val payload = baseRequest(TelvonexProtocolsMessageCode.SAW_GET_SPINS_REQUEST.cidCode, correlationId)

    Logger.d("TelvonexRequest → send ${responseType} reqCid=${payload.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$payload", tag = "Telvonex")
    // A missing socket or a false result from send ends in TelvonexNotConnectedException before
    // the deferred is awaited.
    val sent = webSocket?.send(payload.toString()) == true
    if (!sent) {
        Logger.e("TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)", tag = "Telvonex")
        throw TelvonexNotConnectedException()
    }

    // This await has no timeout; a cancelled deferred throws here instead.
    val raw = deferred.await()
    Logger.d("TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw", tag = "Telvonex")

    // A caught exception is logged and turned into null, so the check below handles it together
    // with a null result from Gson.
    val result: SawGetSpinsResponse? = try {
        Gson().fromJson(raw, object : TypeToken<SawGetSpinsResponse>() {}.type)
    } catch (e: Exception) {
        Logger.e(e.message.orEmpty(), e)
        null
    }

    if (result == null) {
        Logger.e(
            "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw",
            tag = "Telvonex"
        )
        error("Cannot parse response for cid=$responseCid")
    }
    return result
}
