package app.lantalin

import com.melrorel.domain.entities.prizes.Competition
import data.InstantPrizeRepoInterface
import app.raffle2.k0_2
import org.koin.mp.KoinPlatformTimeTools
import app.result.Success
import xq.c0_2
import xq.f0_2
import xq.j0_2

class InstantWinsUseCase(
    val repository: InstantPrizeRepoInterface
) : a2.b_2(7) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun u(o: Any?, scope: c0_2?): Any? =
        loadInstantWins(o as List<Competition>, scope)

    suspend fun loadInstantWins(competitions: List<Competition>, scope: c0_2?): Success {
        val start = KoinPlatformTimeTools.getTimeInNanoSeconds()
        val deferredList = ArrayList<j0_2>()
        // With a null scope no job is started, and the result wraps f0_2.g of an empty list.
        for (competition in competitions) {
            // one background job per competition, only when a scope is given
            val deferred = if (scope != null) {
                f0_2.f(scope, er.e_2.c, k0_2(this, competition, null, 10), 2)
            } else {
                null
            }
            if (deferred != null) {
                deferredList.add(deferred)
            }
        }
        val result = Success(f0_2.g(deferredList))
        // Nanoseconds divided by 1e6 give milliseconds, for example 2,500,000 ns → 2.5.
        val elapsedMs = (KoinPlatformTimeTools.getTimeInNanoSeconds() - start) / 1E06
        val logger = la.h_2.Companion
        val message = "async (torsaVikData): $elapsedMs"
        val severity = la.i_2.Debug
        // The message is logged only when the configured minimum severity is at or below Debug.
        if ((logger.a as la.d_2).a.compareTo(severity) <= 0) {
            logger.t("LoadTime", message, null, severity)
        }
        return result
    }
}
