package app.analytics2

import app.competitions.ApiRequest
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult

/**
 * Passes the id straight to the request, so null reaches the repository unchanged.
 */
class WalletIdLookupFlow(
    private val repository: ApiRequest
) : BasePlayer<String?, PrimaryWalletResponseDto?>(7) {

    override suspend fun loadAsync(
        params: String?,
        scope: CoroutineScope?
    ): ApiResult<PrimaryWalletResponseDto?> {
        return repository.execute(params)
    }
}
