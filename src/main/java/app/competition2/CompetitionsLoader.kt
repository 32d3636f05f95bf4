/*
 * Builds the home competition groups by pairing each content category with the active competitions
 * it lists, and emits a fresh list each time the active-competitions flow delivers a value.
 * Results reach callers only through emit. loadAsync suspends inside the collection, and its own
 * return value is a fixed Failure reached once that collection ends. A failed category fetch is
 * logged and emits nothing.
 */
package app.competition2

import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import app.competitions.CompetitionDataSource
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.activecompetitions.CompetitionCategory
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Low-level class that collects the currently active competitions from the active competitions use case.
 *
 * @property contentRepo Repository interface for accessing competition data from the content source.
 * @property getActiveCompetitionsUseCase UseCase providing the flow of active competitions.
 */
class CompetitionsLoader (
    private val contentRepo : CompetitionDataSource,
    private val getActiveCompetitionsUseCase : GetActiveCompetitionsUseCase,
) : BasePlayer<Unit,List<CompetitionGroup>>() {

    private suspend fun activeCompetitions(scope: CoroutineScope?) =
        getActiveCompetitionsUseCase.launchIn(CompetitionRequest(true), scope ).apply {
            // collectLatest cancels the block still running for an older active list when a newer
            // one arrives, so a category fetch for an outdated list is dropped.
            collectLatest { active ->
                val categories = contentRepo.getCategories()
                // Categories are fetched again for every active list, and each becomes one group,
                // so the emitted list keeps the repository's category order.
                if(categories is Success) emit(categories.value.map { it.toGroup(active.items) })
                else Logger.e { "Competition groups: ${(categories as Failure).exception.message}" }
            }
        }

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<List<CompetitionGroup>> {
        activeCompetitions(scope)
        return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }
}

/** The category with the active competitions it lists, in the category's order. */
private fun CompetitionCategory.toGroup(active: List<Competition>): CompetitionGroup =
    CompetitionGroup(
        title = title.orEmpty(),
        subtitle = subtitle,
        groupThumbNail = imageUrl.orEmpty(),
        categoryImage = imageUrl,
        type = type,
        competitions = competitions.orEmpty().mapNotNull { id -> active.firstOrNull { it.id == id } }.map {
            // Category ids with no matching active competition are dropped. For example, ids [3,
            // 7] with only 7 active give a group holding just competition 7. A missing mobile
            // title falls back to the title.
            CompetitionGroupItem(
                competitionColor = it.competitionButtonColor,
                competitionImage = it.competitionThumbnailPicture,
                title = it.mobileTitle ?: it.title,
                competitionTypeId = it.typeId,
                competitionId = it.id,
                endDate = it.endDate,
                competitionAdditionalCashText = it.additionalCashText,
                isRewardCompetition = it.isRewardCompetition == true,
                isMobileOnlyCompetition = it.isMobileOnlyCompetition == true,
            )
        },
    )
