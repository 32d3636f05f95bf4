package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketResponse
import kotlinx.coroutines.CoroutineScope

class RewardTicketStep(
    private val repo: LocalStore
) : BasePlayer<Unit, RewardTicketResponse?>() {

    override suspend fun execute(input: Unit, scope: CoroutineScope?): ApiResult<RewardTicketResponse?> {
        // The fetched result is published through flow; failures publish null
        when (val result = repo.getDefaultResults()) {
            is Success<*> -> {
                emit(result.value as RewardTicketResponse?)
            }

            is Failure -> {
                emit(null)
            }
        }
        // Always Success with an empty placeholder, even after a failed fetch. Callers must read
        // flow for the real outcome.
        return Success(RewardTicketResponse(emptyList(), ""))
    }
}
