/*
 * Takes no input and returns the repository's competition-list result, success or failure, cast to
 * RewardTicketDetails without changing it.
 */
package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.RewardTicketDetails
import kotlinx.coroutines.CoroutineScope

class SecondUnitFetchStep(
    private val repo: LocalStore,
) : BasePlayer<Unit, RewardTicketDetails>() {
    override suspend fun execute(input: Unit, scope: CoroutineScope?): ApiResult<RewardTicketDetails> = repo.getCompetitionList() as ApiResult<RewardTicketDetails>
}
