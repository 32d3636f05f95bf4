/*
 * Loads wallet page details, emitting each successful result on the inherited flow and also
 * returning it. Without a local session an empty DTO is emitted and returned and the repository is
 * not called. Forced refreshes are throttled by the shared CacheDuration timestamp; other calls
 * always hit the repository. Any exception becomes a Failure.
 */
package app.analytics2

import app.auth.CheckLocalSessionAction
import app.competitions.WalletPageRepository
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import cache.CacheDuration
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult

// =====================================================
// WALLET DETAILS FLOW
// =====================================================

class WalletPageDetailsFlow(
    private val walletRepo: WalletPageRepository,
    private val loginStatusUseCase: CheckLocalSessionAction,
    private val ttlChecker: CacheDuration
) : BasePlayer<FlowEvent, MyWalletPageDetailsResponseDto>(7) {

    override suspend fun loadAsync(
        params: FlowEvent,
        scope: CoroutineScope?
    ): ApiResult<MyWalletPageDetailsResponseDto> {

        return try {

            // Only a Success carrying exactly true counts as logged in.
            val hasSession =
                (loginStatusUseCase.execute(Unit, null) as? ApiResult.Success)?.data == true

            if (!hasSession) {
                val empty = MyWalletPageDetailsResponseDto()
                flow.emit(empty)
                return ApiResult.Success(empty)
            }

            if (params.forceRefresh) {
                // Within the TTL the cached value is served instead of a new request
                val now = System.currentTimeMillis()
                // Example: with interval 60000, lastChecked 100000 and now 130000, 30000 is not
                // above 60000, so the cached value is used.
                val shouldCall = now - ttlChecker.lastChecked > ttlChecker.interval
                if (shouldCall) {
                    ttlChecker.lastChecked = now
                } else {
                    // With an empty replay cache the code falls through to a normal request, and
                    // lastChecked stays unchanged.
                    val cached = flow.replayCache.firstOrNull()
                    if (cached != null) {
                        flow.emit(cached)
                        return ApiResult.Success(cached)
                    }
                }
            }

            when (val result = walletRepo.getWalletPageDetails()) {

                is ApiResult.Success -> {
                    flow.emit(result.data)
                    result
                }

                is ApiResult.Failure -> {
                    result
                }
            }

        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }
}
