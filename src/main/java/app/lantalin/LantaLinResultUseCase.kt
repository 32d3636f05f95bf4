/*
 * Looks up prize info for one id and passes the result on. Success is rewrapped with the same
 * data, and Failure is returned unchanged. The scope is ignored.
 */
package app.lantalin

import app.competitions.PrizeInfoRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import kotlinx.coroutines.CoroutineScope

class LantaLinResultUseCase (
    val repository: PrizeInfoRepository
): BasePlayer<Int, LantaLinResponse>(7) {
    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<LantaLinResponse> =
        getLantaLinResult(params)

    /**
     * The when has no else branch, so the compiler enforces that both result kinds are covered.
     */
    suspend fun getLantaLinResult(prizeId: Int): ApiResult<LantaLinResponse>
    = when (val result = repository.getPrizeInfo(prizeId)){
        is  Success -> Success(result.data)
        is Failure -> result
    }
}
