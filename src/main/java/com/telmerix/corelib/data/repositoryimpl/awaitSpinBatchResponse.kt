/*
 * Sends a batch-spin request over the repository's websocket, suspends for the reply and parses it
 * into a TorsaVikBatchResponse. The caller supplies the CompletableDeferred and the response cid,
 * and this function does not read the socket itself: it waits for initialisation, builds and sends
 * the payload, awaits the deferred's raw text, and then parses it with Gson. A failed send throws
 * TelvonexNotConnectedException, and a failed parse throws IllegalStateException.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends [TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST]
 * and waits for the matching response.
 *
 * @param sawTemplateId The template ID for the spins.
 * @param spins The number of spins in the batch.
 */
suspend fun TelvonexWSRepository.awaitSpinBatchResponse(
    correlationId: String,
    responseType: String,
    deferred: CompletableDeferred<String>,
    responseCid: Int,
    sawTemplateId: Int?,
    spins: Int
): TorsaVikBatchResponse {
    // Suspends until the flow emits true, so no payload is built or sent before initialisation is
    // reported.
    isWebSocketInitialisedFlow.first { it }

    // Each of the spins entries gets its own random UUID request id plus the template id; spins =
    // 3 gives three objects, and zero or a negative count sends an empty array. A null
    // sawTemplateId leaves the key out, because org.json's put removes a key given null.
    val payload = baseRequest(TelvonexProtocolsMessageCode.SAW_DO_SPIN_BATCH_REQUEST.cidCode, correlationId).apply {
        put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        val spinsArray = JSONArray()
        repeat(spins) {
            spinsArray.put(JSONObject().apply {
                put(TelvonexFields.REQUEST_ID.field, java.util.UUID.randomUUID().toString())
                put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
            })
        }
        put(TelvonexFields.SPINS.field, spinsArray)
    }

    Logger.d("TelvonexRequest → send ${responseType} reqCid=${payload.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$payload", tag = "Telvonex")
    // A null webSocket and a send that returns false both count as not sent.
    val sent = webSocket?.send(payload.toString()) == true
    if (!sent) {
        Logger.e("TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)", tag = "Telvonex")
        throw TelvonexNotConnectedException()
    }

    // There is no timeout here, so this resumes only when the deferred is completed or cancelled.
    val raw = deferred.await()
    Logger.d("TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw", tag = "Telvonex")

    // Exceptions become null, so one branch covers both a thrown parse error and Gson returning
    // null (for example, on empty text).
    val result: TorsaVikBatchResponse? = try {
        Gson().fromJson(raw, object : TypeToken<TorsaVikBatchResponse>() {}.type)
    } catch (e: Exception) {
        Logger.e(e.message.orEmpty(), e)
        null
    }

    if (result == null) {
        Logger.e(
            "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw",
            tag = "Telvonex"
        )
        // error throws IllegalStateException with the response cid.
        error("Cannot parse response for cid=$responseCid")
    }
    return result
}
