/*
 * Loads the prize strapline texts and normalises them, so callers only ever see real text or null.
 */
package app.competition2

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import kotlinx.coroutines.CoroutineScope

class StraplineTextsUseCase(private val contentRepo: CollectionRepository) : BasePlayer<Unit, StraplineTexts?>() {

    suspend fun fetchStraplineTexts(scope: CoroutineScope?): ApiResult<StraplineTexts?> {
        // Each of the three texts is kept only when it is non-blank, so blank strings become null.
        // Any non-Success result becomes Success(null), so callers never see a failure from this
        // use case.
        return when (val result = contentRepo.fetchStraplineTexts()) {
            is Success -> Success(
                result.value.let { straplines ->
                    StraplineTexts(
                        prizeStraplineText1 = straplines.prizeStraplineText1.takeUnless { it.isNullOrBlank() },
                        prizeStraplineText2 = straplines.prizeStraplineText2.takeUnless { it.isNullOrBlank() },
                        prizeStraplineText3 = straplines.prizeStraplineText3.takeUnless { it.isNullOrBlank() },
                    )
                }
            )
            else -> Success(null)
        }
    }

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<StraplineTexts?> = fetchStraplineTexts(scope)
}
