/*
 * Passes a String input to the repository's dream-cars content call and returns that result
 * unchanged, cast to a String result.
 */
package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class StringFetchStep(
    private val repo: LocalStore,
) : BasePlayer<String, String>() {
    override suspend fun execute(input: String, scope: CoroutineScope?): ApiResult<String> = repo.getDreamCarsContent(input) as ApiResult<String>
}
