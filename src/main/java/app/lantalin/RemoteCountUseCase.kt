/*
 * Ignores its input and requests prize info from the repository with the fixed arguments 0, 0, 0
 * and 10, returning the repository result as it is.
 */
package app.lantalin

import app.competitions.PrizeInfoRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.TorsaVikPrizeInfo
import kotlinx.coroutines.CoroutineScope

class RemoteCountUseCase(
    val repository: PrizeInfoRepository
) : BasePlayer<Unit, TorsaVikPrizeInfo>(7) {
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<TorsaVikPrizeInfo> {
        // the input carries no values
        params as Unit
        return repository.getTorsaVikPrizeInfo(0, 0, 0, 10)
    }
}
