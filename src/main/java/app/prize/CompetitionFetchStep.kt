package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.intheheadlight.PostalEntryText
import kotlinx.coroutines.CoroutineScope

class CompetitionFetchStep(
    private val prizesRepo: LocalStore,
) : BasePlayer<Competition, PostalEntryText?>() {
    /**
     * The competition is passed to the repository, and its result (the competition's postal entry
     * text from the CMS), success or failure, is returned unchanged.
     */
    override suspend fun execute(input: Competition, scope: CoroutineScope?): ApiResult<PostalEntryText?> = prizesRepo.getCompetitionContent(input) as ApiResult<PostalEntryText?>
}
