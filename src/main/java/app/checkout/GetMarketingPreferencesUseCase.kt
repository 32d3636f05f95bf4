/*
 * Fetches the marketing-preferences widget details for the player. invoke hands its Unit parameter
 * and a null scope to the base class's execute, and loadAsync asks the repository for the details
 * and returns its result.
 */
package app.checkout

import app.competitions.MarketingPreferencesRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesResponseDto
import kotlinx.coroutines.CoroutineScope

/** Reads the marketing-preferences widget details (channels subscribed, whether to show it). */
class GetMarketingPreferencesUseCase(private val repository: MarketingPreferencesRepository) :
    BasePlayer<Unit, MarketingPreferencesResponseDto>(7) {

    /**
     * The cast is unchecked because generic type arguments are erased at runtime, so a mismatched
     * payload type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<MarketingPreferencesResponseDto> =
        repository.getMarketingPreferencesWidgetDetails() as ApiResult<MarketingPreferencesResponseDto>

    suspend operator fun invoke(params: Unit): ApiResult<MarketingPreferencesResponseDto> = execute(params, null)
}
