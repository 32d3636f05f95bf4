package app.analytics2

import app.competitions.PostcodeLookupRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult

/**
 * Looks up the addresses of a postcode; the postcode goes to the request unchanged.
 */
class WalletIdLookupFlow(
    private val repository: PostcodeLookupRepository
) : BasePlayer<String, Any>(7) {

    override suspend fun loadAsync(
        params: String,
        scope: CoroutineScope?
    ): ApiResult<Any> {
        return repository.execute(params)
    }
}
