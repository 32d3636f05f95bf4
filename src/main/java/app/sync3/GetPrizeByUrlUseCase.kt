/*
 * Looks up a prize by its URL key and returns it only if it belongs to a currently active
 * competition. The active competitions are fetched first, then the prize is looked up, then its
 * competitionId is checked against that list before it is converted. Every failure path returns
 * the same INTERNAL_SERVER_ERROR, so callers cannot tell which step failed.
 */
package app.sync3

import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import app.analytics2.GetActiveCompetitionsUseCase
import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.util.toPrize
import app.network2.PrizeRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope

class GetPrizeByUrlUseCase(
    private val prizeRepo: LocalStore,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase
) : BasePlayer<GetprizeByUrlParams, Any?>(7) {

        suspend fun fetchPrizeByUrl(
        params: GetprizeByUrlParams,
        coroutineScope: CoroutineScope?
    ): ApiResult<Any?> {

        // Completed competitions are excluded. A Failure result, or a Success whose value is not a
        // CompetitionsList, ends here.
        val competitions =
            (getActiveCompetitionsUseCase
                .execute(CompetitionRequest(removeCompleted = true), coroutineScope)
                as? ApiResult.Success<CompetitionsList>)?.value
                ?: return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())

        if (competitions.items.isEmpty()) {
            return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }

        when (
            val prizeResult =
                (prizeRepo as PrizeRepository).getPrizeByKey(params.url)
        ) {

            is Failure -> {
                return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
            }

            is Success -> {

                val apiPrize =
                    prizeResult.value as PrizeResult

                // The competition is only checked for existence; it is not passed on to the
                // conversion.
                val competition =
                    competitions.items.find {
                        it.id == apiPrize.competitionId
                    }

                if (competition == null) {
                    return Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
                }

                // The prize is built with the environment that is active at call time.
                return Success(
                    apiPrize.toPrize(
                        envConfig =
                            (prizeRepo as PrizeRepository).apiProvider.getActiveEnvironment()
                    )
                )
            }
        }
    }

    override suspend fun loadAsync(
        params: GetprizeByUrlParams,
        scope: CoroutineScope?
    ): ApiResult<Any?> {
        return fetchPrizeByUrl(params, scope)
    }
}
