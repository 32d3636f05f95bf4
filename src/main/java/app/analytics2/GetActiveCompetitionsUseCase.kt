package app.analytics2

import app.competitions.CompetitionDataSource
import app.logging.core.BasePlayer
import app.prize.CompetitionPrizesUseCase
import app.prize.PrizeDetailsUseCase
import app.result.ApiResult
import cache.CacheDuration
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the active competitions and publishes them on [flow] (the latest list is replayed to late
 * collectors). Within [cacheDuration] of the last request the published list is served again.
 * Each competition gets its prizes from CompetitionPrizesUseCase (prizeList) and, when it has
 * none, a featured prize: the one with featuredPrizeId, else the first.
 */
class GetActiveCompetitionsUseCase(
    private val competitionDataSource: CompetitionDataSource,
    private val competitionPrizesUseCase: CompetitionPrizesUseCase,
    private val prizeDetailsUseCase: PrizeDetailsUseCase,
    private val cacheDuration: CacheDuration,
) : BasePlayer<CompetitionRequest, CompetitionsList>(7) {

    override suspend fun loadAsync(params: CompetitionRequest, scope: CoroutineScope?): ApiResult<CompetitionsList> {
        val cached = flow.replayCache.firstOrNull()
        if (cached != null && cacheDuration.isFresh()) {
            return ApiResult.Success(cached.filtered(params))
        }
        cacheDuration.lastChecked = System.currentTimeMillis()
        return when (val result = competitionDataSource.getCompetitions()) {
            is ApiResult.Success -> {
                val list = CompetitionsList(result.value.map { it.withPrizes() })
                emit(list)
                ApiResult.Success(list.filtered(params))
            }
            is ApiResult.Failure -> {
                // The next call asks the server again.
                cacheDuration.lastChecked = 0L
                result
            }
        }
    }

    /** Forgets the cached list, so the next load asks the server. */
    fun invalidate() {
        cacheDuration.lastChecked = 0L
    }

    /** Asks the server again; the new list reaches the collectors of [flow] (the competition groups). */
    suspend fun refresh() {
        invalidate()
        loadAsync(CompetitionRequest(), null)
    }

    private fun CompetitionsList.filtered(params: CompetitionRequest): CompetitionsList =
        if (params.removeCompleted) CompetitionsList(items.filter { it.secondsRemaining > 0 }) else this

    private suspend fun Competition.withPrizes(): Competition {
        val result = competitionPrizesUseCase.execute(this, null) as? ApiResult.Success<*>
        val prizes = (result?.value as? List<*>)?.filterIsInstance<Prize>() ?: return this
        return copy(
            prizeList = prizes,
            featuredPrize = featuredPrize ?: prizes.firstOrNull { it.id == featuredPrizeId } ?: prizes.firstOrNull(),
        )
    }
}
