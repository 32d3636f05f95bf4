/*
 * Fetches a Prize for an Int input by passing it to the repository's prize-media call.
 */
package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.Prize
import kotlinx.coroutines.CoroutineScope

class IntFetchStep(
    private val repo: LocalStore,
) : BasePlayer<Int, Prize>() {
    /**
     * The repository's result, success or failure, is returned unchanged, only cast.
     */
    override suspend fun execute(input: Int, scope: CoroutineScope?): ApiResult<Prize> = repo.getPrizeMedia(input) as ApiResult<Prize>
}
