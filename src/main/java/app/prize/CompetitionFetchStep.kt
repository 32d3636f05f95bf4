package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.Competition
import kotlinx.coroutines.CoroutineScope

class CompetitionFetchStep(
    private val prizesRepo: LocalStore,
) : BasePlayer<Competition, Competition>() {
    /**
     * The competition is passed to the repository, and its result, success or failure, is returned
     * unchanged.
     */
    override suspend fun execute(input: Competition, scope: CoroutineScope?): ApiResult<Competition> = prizesRepo.getCompetitionContent(input) as ApiResult<Competition>
}
