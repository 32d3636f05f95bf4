package app.lantalin

import app.competitions.FeedStateMarker
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import kotlinx.coroutines.CoroutineScope

class LantaLinResultUseCase (
    val repository: FeedStateMarker
): BasePlayer<Int, LantaLinResponse>(7) {
    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<LantaLinResponse> =
        getLantaLinResult(params)

    /**
     * prizeId goes to the same getPrizeInfo call; its result is returned unchanged.
     */
    suspend fun getLantaLinResult(prizeId: Int): ApiResult<LantaLinResponse> = repository.getPrizeInfo(prizeId)
}
