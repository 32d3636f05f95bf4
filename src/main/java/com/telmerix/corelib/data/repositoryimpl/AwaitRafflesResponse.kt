/*
 * Sends a get-raffles request over the Telvonex web socket, suspends until its reply arrives, and
 * returns the reply parsed as a RaffleListResponse. invoke runs in a fixed order: wait for the
 * initialised flag, build the request with the correlation id, send it, await the deferred, then
 * parse. The initialised flag and the socket come from inlineRepository, while repository builds
 * the request JSON. The deferred must be completed elsewhere with the raw reply text, and a failed
 * send or an unparseable reply throws instead of returning.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

internal class AwaitRafflesResponse(
    private val inlineRepository: TelvonexWSRepository,
    private val correlationId: String,
    private val responseType: String,
    private val deferred: CompletableDeferred<String>,
    private val responseCid: Int,
    private val repository: TelvonexWSRepository
) {
    suspend operator fun invoke(): RaffleListResponse {
        // Wait until the web socket reports that it is initialised
        inlineRepository.isWebSocketInitialisedFlow.first { it }

        val json = repository.baseRequest(
            TelvonexProtocolsMessageCode.GET_RAFFLES_REQUEST.cidCode,
            correlationId
        )
        Logger.d(null, "Telvonex") { "TelvonexRequest → send $responseType reqCid=${json.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$json" }
        // A null socket counts as not sent, the same as send returning false, so both cases end in
        // TelvonexNotConnectedException.
        val sent = inlineRepository.webSocket?.send(json.toString()) ?: false
        if (!sent) {
            Logger.e(null, "Telvonex") { "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)" }
            throw TelvonexNotConnectedException()
        }

        // There is no timeout here, so this suspends until whatever holds the deferred completes
        // it.
        val raw = deferred.await()
        Logger.d(null, "Telvonex") { "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw" }

        val response: RaffleListResponse? = try {
            Gson().fromJson<RaffleListResponse>(raw, object : TypeToken<RaffleListResponse>() {}.type)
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
