package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import repository.SmarticoRepository

@Suppress("TooManyFunctions", "LargeClass")
/**
 * WebSocket-based Telvonex repository that matches responses to pending requests
 * by correlation id.
 */
class TelvonexWSRepository(
) : SmarticoRepository {

    /**
     * Atomic so concurrent callers each get a distinct sequence number, counting up from 0.
     */
    private val pendingSeq = AtomicLong()

    companion object

    // ──────────────────────────────────────────────────────────────────────────
    // User loyal – missions
    // ──────────────────────────────────────────────────────────────────────────

    suspend fun awaitMissions(): MissionsResponse {
        val responseCid = TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_RESPONSE.cidCode
        val corrId = UUID.randomUUID().toString()
        val className = MissionsResponse::class.simpleName
        val deferred = CompletableDeferred<String>()
        // The entry is registered before the request is sent, so a reply that arrives right after
        // sending already has a pending entry to match.
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())

        Logger.d(tag = "Telvonex") {
            "TelvonexRequest → call $className responseCid=$responseCid corrId=$corrId"
        }

        val timeoutMs = 10_000L
        return try {
            // The 10_000 ms (10 s) limit covers sending, waiting and decoding together, not just
            // the wait for the reply.
            val raw = withTimeout(timeoutMs) {
                sendMissionsRequest()
                Json.decodeFromString<MissionsResponse>(deferred.await())
            }
            pending.remove(corrId)
            raw
        } catch (e: TimeoutCancellationException) {
            Logger.e(tag = "Telvonex") {
                "TelvonexRequest ✗ timeout $className responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms"
            }
            pending.remove(corrId)
            throw TelvonexTimeoutException(responseCid, corrId)
        } catch (e: Throwable) {
            pending.remove(corrId)
            throw e
        }
    }

    /**
     * Same register, send, await and remove flow as awaitMissions, with its own response cid and
     * result type.
     */
    suspend fun awaitRaffleDrawHistory(raffleId: Int, drawId: Int): RaffleDrawHistoryResponse {
        val responseCid = TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_HISTORY_RESPONSE.cidCode
        val corrId = UUID.randomUUID().toString()
        val className = RaffleDrawHistoryResponse::class.simpleName
        val deferred = CompletableDeferred<String>()
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())

        Logger.d(tag = "Telvonex") {
            "TelvonexRequest → call $className responseCid=$responseCid corrId=$corrId"
        }

        val timeoutMs = 10_000L
        return try {
            val raw = withTimeout(timeoutMs) {
                sendRaffleDrawHistoryRequest(raffleId, drawId)
                Json.decodeFromString<RaffleDrawHistoryResponse>(deferred.await())
            }
            pending.remove(corrId)
            raw
        } catch (e: TimeoutCancellationException) {
            Logger.e(tag = "Telvonex") {
                "TelvonexRequest ✗ timeout $className responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms"
            }
            pending.remove(corrId)
            throw TelvonexTimeoutException(responseCid, corrId)
        } catch (e: Throwable) {
            pending.remove(corrId)
            throw e
        }
    }

    /**
     * Same flow as awaitMissions; raffleId, runId, limit and offset are passed to the request
     * unchanged.
     */
    suspend fun awaitRaffleDrawRun(raffleId: Int, runId: Int, limit: Int, offset: Int): RaffleDrawRunResponse {
        val responseCid = TelvonexProtocolsMessageCode.GET_RAFFLE_DRAW_RUN_RESPONSE.cidCode
        val corrId = UUID.randomUUID().toString()
        val className = RaffleDrawRunResponse::class.simpleName
        val deferred = CompletableDeferred<String>()
        pending[corrId] = PendingRequest(responseCid, deferred, pendingSeq.getAndIncrement())

        Logger.d(tag = "Telvonex") {
            "TelvonexRequest → call $className responseCid=$responseCid corrId=$corrId"
        }

        val timeoutMs = 10_000L
        return try {
            val raw = withTimeout(timeoutMs) {
                sendRaffleDrawRunRequest(raffleId, runId, limit, offset)
                Json.decodeFromString<RaffleDrawRunResponse>(deferred.await())
            }
            pending.remove(corrId)
            raw
        } catch (e: TimeoutCancellationException) {
            Logger.e(tag = "Telvonex") {
                "TelvonexRequest ✗ timeout $className responseCid=$responseCid corrId=$corrId after ${timeoutMs}ms"
            }
            pending.remove(corrId)
            throw TelvonexTimeoutException(responseCid, corrId)
        } catch (e: Throwable) {
            pending.remove(corrId)
            throw e
        }
    }
}
