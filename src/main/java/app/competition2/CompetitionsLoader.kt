package app.competition2

import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import app.competitions.CompetitionDataSource
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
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
) : BasePlayer<Unit,List<CompetitionData>>() {

    /**
     * apply returns the flow itself. collectLatest suspends until it completes, emitting each
     * Success list or an error message.
     */
    private suspend fun activeCompetitions(scope: CoroutineScope?) =
        getActiveCompetitionsUseCase.execute(CompetitionRequest(true), scope ).apply {
            collectLatest {
                if(it is Success) emit(it.value)
                else emitError(it.errorMassage())
            }
        }

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<List<CompetitionData>> {
        // Competitions reach callers only through emit and emitError. This Failure is returned
        // only after the active-competitions flow has ended.
        activeCompetitions(scope)
        return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }
}
