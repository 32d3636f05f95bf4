package app.analytics2

import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.AdditionalPrizes
import kotlinx.coroutines.CoroutineScope

/**
 * The additional prizes of a competition (by competition id), fetched from the prize repository;
 * PrizesViewModel and PrizeDetailsViewModel use it as their getAdditionalPrizesUseCase.
 */
class GetAdditionalPrizesUseCase(
    val prizesRepo: LocalStore,
) : BasePlayer<Int, AdditionalPrizes>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<AdditionalPrizes> =
        prizesRepo.getAdditionalPrize(params) as ApiResult<AdditionalPrizes>
}
