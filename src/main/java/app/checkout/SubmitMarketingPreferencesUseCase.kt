/*
 * Sends the player's marketing preferences request to the repository and returns the resulting
 * status. invoke passes the request unchanged, with a null scope, to the base class's execute, and
 * loadAsync forwards it to updateMarketingPreferences.
 */
package app.checkout

import app.competitions.MarketingPreferencesRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto
import com.melrorel.domain.entities.responses.marketing.MarketingStatusResponseDto
import kotlinx.coroutines.CoroutineScope

/** Submits the player's marketing preferences (email and SMS opt-in). */
class SubmitMarketingPreferencesUseCase(private val repository: MarketingPreferencesRepository) :
    BasePlayer<MarketingPreferencesRequestDto, MarketingStatusResponseDto>(7) {

    /**
     * The cast is unchecked because generic type arguments are erased at runtime, so a response of
     * another type is not rejected at this line.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(params: MarketingPreferencesRequestDto, scope: CoroutineScope?): ApiResult<MarketingStatusResponseDto> =
        repository.updateMarketingPreferences(params) as ApiResult<MarketingStatusResponseDto>

    suspend operator fun invoke(params: MarketingPreferencesRequestDto): ApiResult<MarketingStatusResponseDto> = execute(params, null)
}
