package app.domain.competitions

import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.AdditionalPrizes
import kotlinx.coroutines.CoroutineScope

/** The dream-car and lifestyle prizes offered beside the prizes of a competition, by its id. */
class GetAdditionalPrizesUseCase(
    private val prizesRepo: LocalStore,
) : BasePlayer<Int, AdditionalPrizes>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<AdditionalPrizes> =
        prizesRepo.getAdditionalPrize(params) as ApiResult<AdditionalPrizes>
}
