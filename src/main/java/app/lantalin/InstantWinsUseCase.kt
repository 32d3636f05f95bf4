/*
 * Fetches prize info for many competitions at once and gathers the results. Each competition id
 * starts its own repository call on Dispatchers.IO in the given scope. The caller suspends until
 * every call finishes and then gets the list in input order inside Success. The time taken is
 * logged in milliseconds at Debug level.
 */
package app.lantalin

import com.melrorel.domain.entities.prizes.Competition
import app.competitions.PrizeInfoRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import org.koin.mp.KoinPlatformTimeTools
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class InstantWinsUseCase(
    val repository: PrizeInfoRepository
) : BasePlayer<Any?, Any?>(7) {
    /**
     * The input must be a List; a wrong element type fails only when competition.id is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(o: Any?, scope: CoroutineScope?): ApiResult<Any?> =
        loadInstantWins(o as List<Competition>, scope)

    suspend fun loadInstantWins(competitions: List<Competition>, scope: CoroutineScope?): Success<List<ApiResult<LantaLinResponse>>> {
        val start = KoinPlatformTimeTools.getTimeInNanoSeconds()
        val deferredList = ArrayList<Deferred<ApiResult<LantaLinResponse>>>()
        // With a null scope no job is started, and the result wraps an empty list.
        for (competition in competitions) {
            // one background job per competition, only when a scope is given
            val deferred = if (scope != null) {
                scope.async(Dispatchers.IO) { repository.getPrizeInfo(competition.id) }
            } else {
                null
            }
            if (deferred != null) {
                deferredList.add(deferred)
            }
        }
        // awaitAll keeps the order of deferredList, returns at once for an empty list, and throws
        // if any job fails.
        val result = Success(deferredList.awaitAll())
        // Nanoseconds divided by 1E06 give milliseconds as a Double: 2,500,000 ns becomes 2.5.
        val elapsedMs = (KoinPlatformTimeTools.getTimeInNanoSeconds() - start) / 1E06
        val logger = Logger
        val message = "async (torsaVikData): $elapsedMs"
        val severity = Severity.Debug
        // The message string is built even when this check skips logging.
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, "LoadTime", null, message)
        }
        return result
    }
}
