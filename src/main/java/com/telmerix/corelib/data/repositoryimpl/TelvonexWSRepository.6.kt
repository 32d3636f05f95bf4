package com.telmerix.corelib.data.repositoryimpl

import analytics2.NetworkClient
import app.logging.LogLevel
import app.logging.Logger
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

// This file is an excerpt: it shows one part of the class TelvonexWSRepository, the
// awaiting of raffle-related Telvonex responses with a timeout and pending-request cleanup.
// Members used here and declared in other parts:
// internal val pending: ConcurrentHashMap<String, PendingRequest>
// class PendingRequest
// the request builders and the send and parse helpers
class TelvonexWSRepository : NetworkClient {

    companion object

    private val pendingSeq = AtomicLong()

    /**
     * 10000 ms gives the server 10 seconds to answer.
     */
    suspend fun awaitRaffleOptin(raffleId: Int, drawId: Int, raffleRunId: Int): RaffleOptinResponse {
        val result = awaitResponse<RaffleOptinResponse>(
            responseCid = TelvonexProtocolsMessageCode.RAF_OPTIN_RESPONSE.cidCode,
            timeoutMs = 10000L,
            buildJson = { corrId ->
                buildRaffleOptinJson(corrId, raffleId, drawId, raffleRunId)
            }
        )
        return result
    }

    suspend fun awaitRaffleWonPrizes(raffleId: Int, limit: Int, offset: Int): RaffleWonPrizesResponse {
        val result = awaitResponse<RaffleWonPrizesResponse>(
            responseCid = TelvonexProtocolsMessageCode.RAF_GET_WON_PRIZES_RESPONSE.cidCode,
            timeoutMs = 10000L,
            buildJson = { corrId ->
                buildRaffleWonPrizesJson(corrId, raffleId, limit, offset)
            }
        )
        return result
    }

    suspend fun awaitRaffles(): RaffleListResponse {
        val result = awaitResponse<RaffleListResponse>(
            responseCid = TelvonexProtocolsMessageCode.GET_RAFFLES_RESPONSE.cidCode,
            timeoutMs = 10000L,
            buildJson = { corrId ->
                buildRafflesJson(corrId)
            }
        )
        return result
    }

    /**
     * Core method: registers a pending request under a generated corrId and waits for the
     * matching response; on timeout it fails with TelvonexTimeoutException. The pending
     * entry is always removed afterwards.
     */
    internal suspend inline fun <reified T> awaitResponse(
        responseCid: Int,
        timeoutMs: Long,
        buildJson: (corrId: String) -> JSONObject
    ): T {
        val corrId = UUID.randomUUID().toString()
        val typeName = T::class.simpleName
        val deferred = CompletableDeferred<JSONObject>()
        // Register the entry before sending, so a reply that arrives at once still finds its
        // deferred; pendingSeq gives each request its own increasing number.
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())
        val logger = Logger
        // Check the level first so the message string is only built when Debug output is enabled.
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(
                "Telvonex",
                "TelvonexRequest → call $typeName responseCid=$responseCid corrId=$corrId",
                null,
                LogLevel.Debug
            )
        }
        try {
            // The timeout covers both the send and the wait for the reply, so a slow send counts
            // against the same limit.
            return withTimeout(timeoutMs) {
                sendRequest(buildJson(corrId))
                parseResponse(deferred.await(), T::class.java)
            }
        } catch (e: TimeoutCancellationException) {
            if (logger.config.minLevel <= LogLevel.Error) {
                logger.log(
                    "Telvonex",
                    "TelvonexRequest ✗ timeout $typeName responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms",
                    null,
                    LogLevel.Error
                )
            }
            // Rethrow as TelvonexTimeoutException so callers get a distinct error rather than a
            // cancellation; other cancellations are not caught here.
            throw TelvonexTimeoutException(responseCid, corrId)
        } finally {
            // Runs on success, timeout, parse failure or cancellation alike, so no corrId stays in
            // pending.
            pending.remove(corrId)
        }
    }
}
