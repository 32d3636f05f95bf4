package app.prize

import app.logging.core.BasePlayer
import app.network2.PrizeRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketResponse
import kotlinx.coroutines.CoroutineScope

class RewardTicketStep(
    private val repo: PrizeRepository
) : BasePlayer<Unit, RewardTicketResponse?>() {

    override suspend fun execute(input: Unit, scope: CoroutineScope?): ApiResult<RewardTicketResponse?> {
        // The fetched result is published through resultFlow; failures publish null
        when (val result = repo.getDefaultResults()) {
            is Success -> {
                resultFlow.emit(result.value)
            }

            is Failure -> {
                resultFlow.emit(null)
            }
        }
        // Always Success with an empty placeholder, even after a failed fetch. Callers must read
        // resultFlow for the real outcome.
        return Success(RewardTicketResponse(emptyList(), ""))
    }
}
