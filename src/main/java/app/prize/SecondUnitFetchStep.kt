package app.prize

import app.logging.core.BasePlayer
import app.network2.PrizeRepository
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class SecondUnitFetchStep(
    private val repo: PrizeRepository,
) : BasePlayer<Unit, CompetitionListResponse>() {
    /**
     * The Unit input is ignored, and the repository result is returned unchanged.
     */
    override suspend fun execute(input: Unit, scope: CoroutineScope?): ApiResult<CompetitionListResponse> = repo.getCompetitionList()
}
