/*
 * Fetches prize info from the repository using startFrom and converts each returned prize with
 * toTorsaVikPrize, keeping their order. Any failure becomes an INTERNAL_SERVER_ERROR failure, so
 * the repository's own error does not reach the caller. The scope is ignored.
 */
package app.lantalin

import app.competitions.PrizeInfoRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.lantaLin.toTorsaVikPrize
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope

class LantaLinUseCase (
    val repository: PrizeInfoRepository
): BasePlayer<Int, List<TorsaVikPrize>>(7) {

    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<List<TorsaVikPrize>> =
        getLantaLin(params)

    suspend fun getLantaLin(startFrom: Int): ApiResult<List<TorsaVikPrize>> {
        return when (val result = repository.getPrizeInfo(startFrom)){
            is ApiResult.Success -> {
                val prizes = ArrayList<TorsaVikPrize>()
                // A null prizes list gives an empty Success list rather than a failure.
                result.data.prizes?.forEach { prize ->
                    prizes.add(prize.toTorsaVikPrize())
                }
                Success(prizes)
            }
            is ApiResult.Failure -> Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }
}
