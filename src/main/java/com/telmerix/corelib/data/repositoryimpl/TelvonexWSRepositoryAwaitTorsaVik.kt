package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import app.logging.BaseLogger
import app.logging.LogLevel
import t2.HashUtils

/**
 * Sends one instant-win request and suspends until deferred receives the raw reply; responseCid
 * appears only in logs and the parse error.
 */
internal class TelvonexWSRepositoryAwaitTorsaVik(private val repository: TelvonexWSRepository, private val correlationId: String, private val responseType: String, private val deferred: CompletableDeferred<String>, private val responseCid: Int, private val sawTemplateId: Int?) {
    suspend fun await(): TorsaVikResponse {
        // Suspends until the socket reports it is initialised, so nothing is sent earlier.
        repository.isWebSocketInitialisedFlow().first { it }

        val request = repository.baseRequest(TelvonexProtocolsMessageCode.GET_INSTANT_WIN_REQUEST.cidCode, correlationId)
        request.put(TelvonexFields.SAW_TEMPLATE_ID.field, sawTemplateId)
        if (BaseLogger.config.minLevel <= LogLevel.Debug) {
            BaseLogger.logMessage(
                "Telvonex",
                "TelvonexRequest → send ${responseType} reqCid=${request.optInt(
                    TelvonexFields.CID.field,
                    -1
                )} corrId=${correlationId} payload=${request}",
                null,
                LogLevel.Debug
            )
        }
        // A missing socket counts as a failed send. Throwing here keeps the caller from waiting on
        // a deferred that nothing will complete.
        val sent = repository.webSocket?.send(request.toString()) ?: false
        if (!sent) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "Telvonex",
                    "TelvonexRequest ✗ not-sent ${responseType} corrId=${correlationId} (websocket unavailable)",
                    null,
                    LogLevel.Error
                )
            }
            throw TelvonexNotConnectedException()
        }
        // This wait has no timeout of its own and ends only when deferred is completed or the
        // coroutine is cancelled.
        val raw = deferred.await()
        if (BaseLogger.config.minLevel <= LogLevel.Debug) {
            BaseLogger.logMessage(
                "Telvonex",
                "TelvonexRequest ← response ${responseType} responseCid=${responseCid} corrId=${correlationId} raw=${raw}",
                null,
                LogLevel.Debug
            )
        }
        // A Gson exception is logged and turned into null, so both an exception and a null result
        // end in the same IllegalStateException.
        return try {
            Gson().fromJson<TorsaVikResponse>( raw, object : TypeToken<TorsaVikResponse?>() {}.type)
        } catch (e: Exception) {
            val message = HashUtils.errorMessage(
                e,
                BaseLogger
            )
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "",
                    message,
                    e,
                    LogLevel.Error
                )
            }
            null
        } ?: run {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "Telvonex",
                    "TelvonexRequest ✗ parse-failed ${responseType} responseCid=${responseCid} corrId=${correlationId} raw=${raw}",
                    null,
                    LogLevel.Error
                )
            }
            throw IllegalStateException("Cannot parse response for cid=$responseCid")
        }
    }
}
