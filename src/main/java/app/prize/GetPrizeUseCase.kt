/*
 * Fetches one prize's details by integer id, returning them as a Success or as a NOT_FOUND
 * failure.
 */
package app.prize

import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.network2.PrizeRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope

class GetPrizeUseCase(
    private val prizesRepo: LocalStore,
) : BasePlayer<Any?, Any?>(7) {
    override suspend fun loadAsync(params: Any?, callback: CoroutineScope?): ApiResult<Any?> {
        // params must be an Int, otherwise the cast throws ClassCastException.
        return loadPrize(params as Int)
    }


    suspend fun loadPrize(id: Int): ApiResult<*> {
        val result = (prizesRepo as PrizeRepository).getHouseDetails(houseId = id)
        // Any other result, whatever its error, is replaced by NOT_FOUND.
        if (result is Success) {
            return Success(result.data)
        }
        return Failure(SWError.ServerError.NOT_FOUND())
    }


}
