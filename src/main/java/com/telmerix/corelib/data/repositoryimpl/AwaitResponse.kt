/*
 * Runs the same request cycle for any response type: wait until the web socket is initialised,
 * send the JSON built from the correlation id, suspend on the deferred for the raw reply, and
 * parse it with Gson into the caller's type. Both the flag and the socket come from the one
 * repository, and the buildJson lambda supplies the request body. A failed send throws
 * TelvonexNotConnectedException, and a parse error or null result throws IllegalStateException
 * naming responseCid.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

internal class AwaitResponse(
    val repository: TelvonexWSRepository,
    val buildJson: (String) -> org.json.JSONObject,
    val correlationId: String,
    val responseType: String,
    val deferred: CompletableDeferred<String>,
    val responseCid: Int
) {
    suspend inline operator fun <reified T> invoke(): T {
        repository.isWebSocketInitialisedFlow.first(AwaitResponsePredicate())
        val json = buildJson(correlationId)
        Logger.d(null, "Telvonex") { "TelvonexRequest → send $responseType reqCid=${json.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$json" }
        val sent = repository.webSocket?.send(json.toString()) ?: false
        if (!sent) {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
            throw TelvonexNotConnectedException()
        }

        val raw = deferred.await()
        Logger.d(null, "Telvonex") { "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
        val response: T? = try {
            // Reified T makes this anonymous TypeToken capture the call site's concrete type, so
            // invoke<RaffleListResponse>() parses into that class.
            Gson().fromJson<T>(raw, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            Logger.e(e.message.toString(), e)
            null
        }
        if (response == null) {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }
            throw IllegalStateException("Cannot parse response for cid=$responseCid")
        }
        return response
    }
}
