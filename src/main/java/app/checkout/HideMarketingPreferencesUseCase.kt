/*
 * Asks the repository to hide the marketing-preferences widget and returns the status response.
 * invoke forwards to the base class's execute with a null scope, and loadAsync makes the
 * repository call.
 */
package app.checkout

import app.competitions.MarketingPreferencesRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.marketing.MarketingStatusResponseDto
import kotlinx.coroutines.CoroutineScope

/** Hides the marketing-preferences widget for the player (the repository's hideMarketingPreferences call). */
class HideMarketingPreferencesUseCase(private val repository: MarketingPreferencesRepository) :
    BasePlayer<Unit, MarketingStatusResponseDto>(7) {

    /**
     * The generic cast is unchecked because type arguments are erased at runtime, so the payload
     * type is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<MarketingStatusResponseDto> =
        repository.hideMarketingPreferences() as ApiResult<MarketingStatusResponseDto>

    suspend operator fun invoke(params: Unit): ApiResult<MarketingStatusResponseDto> = execute(params, null)
}
