/*
 * Loads the prize list for a Competition through the store's repository, returning it as a Success
 * or as a NOT_FOUND failure when no prizes come back.
 */
package app.prize

import app.analytics2.PriceFormatter
import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.network2.PrizeRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CompetitionPrizesUseCase(
    private val prizesRepo: LocalStore,
    private val pitesteUseCase: PriceFormatter
) : BasePlayer<Any?, Any?>(7) {


    /**
     * params must be a Competition; any other type throws ClassCastException.
     */
    override suspend fun loadAsync(params: Any?, callback: CoroutineScope?): ApiResult<Any?> {
        return loadCompetitionPrizes(competition = params as Competition)
    }

    private suspend fun loadCompetitionPrizes(competition: Competition): ApiResult<*> {
        return coroutineScope {
            // prizesRepo must be a PrizeRepository or the cast throws; any non-Success result, a
            // repository failure included, counts as an empty list.
            val prizes: Collection<*> =
                when (val prizeResult = (prizesRepo as PrizeRepository).getPrizesForCompetition(competition)) {
                    is Success -> prizeResult.data as List<*>
                    else -> emptyList<Any>()
                }
            // takeIf lets run build the Success only when the list is non-empty, and nulls are
            // dropped after that check, so [a, null] gives Success([a]) and [null] gives
            // Success([]).
            pitesteUseCase
                .takeIf {
                    prizes.isNotEmpty()
                }?.run {
                    Success(prizes.filterNotNull().toList())
                }
                ?: Failure(SWError.ServerError.NOT_FOUND())
        }
    }
}
