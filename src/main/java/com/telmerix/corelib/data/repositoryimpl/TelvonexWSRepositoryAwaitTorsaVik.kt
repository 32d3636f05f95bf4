/*
 * Sends one request over the repository's websocket and suspends until its reply comes back as a
 * TorsaVikResponse. await waits for the socket to be initialised, then builds, sends and logs the
 * request. It then waits on the shared deferred for the raw text and parses it with Gson.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first

internal class TelvonexWSRepositoryAwaitTorsaVik(private val repository: TelvonexWSRepository, private val correlationId: String, private val responseType: String, private val deferred: CompletableDeferred<String>, private val responseCid: Int, private val sawTemplateId: Int?) {
    suspend fun await(): TorsaVikResponse {
        // first { it } returns at the first true value, so nothing is sent before the socket
        // reports initialised.
        repository.isWebSocketInitialisedFlow().first { it }

        val request = repository.baseRequest(TelvonexProtocolsMessageCode.GET_INSTANT_WIN_REQUEST.cidCode, correlationId)
        request.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        // The severity check skips building the payload string when debug logging is off.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "Telvonex", null, "TelvonexRequest → send ${responseType} reqCid=${request.optInt(
                    TelvonexFields.CID.field,
                    -1
                )} corrId=${correlationId} payload=${request}")
        }
        // A null webSocket counts as not sent, so both cases throw TelvonexNotConnectedException
        // without waiting on the deferred.
        val sent = repository.webSocket?.send(request.toString()) ?: false
        if (!sent) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "Telvonex", null, "TelvonexRequest ✗ not-sent ${responseType} corrId=${correlationId} (websocket unavailable)")
            }
            throw TelvonexNotConnectedException()
        }
        // Suspends until other code completes the deferred with the raw reply; no timeout is
        // applied here.
        val raw = deferred.await()
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "Telvonex", null, "TelvonexRequest ← response ${responseType} responseCid=${responseCid} corrId=${correlationId} raw=${raw}")
        }
        // A Gson exception is logged and turned into null, so it and a null result from Gson both
        // reach the run block and throw IllegalStateException naming responseCid.
        return try {
            Gson().fromJson<TorsaVikResponse>( raw, object : TypeToken<TorsaVikResponse?>() {}.type)
        } catch (e: Exception) {
            val message = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, message)
            }
            null
        } ?: run {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "Telvonex", null, "TelvonexRequest ✗ parse-failed ${responseType} responseCid=${responseCid} corrId=${correlationId} raw=${raw}")
            }
            throw IllegalStateException("Cannot parse response for cid=$responseCid")
        }
    }
}
