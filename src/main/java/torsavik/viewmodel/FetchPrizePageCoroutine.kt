/*
 * Loads one page of instant-winner info for a prize and merges it into TorsaVikViewModel's current
 * data. The page number comes from the state's currentPage, so callers must set it before
 * invoking. On failure, it logs and attaches an error while leaving the data unchanged.
 */
package torsavik.viewmodel

import com.melrorel.domain.entities.TorsaVikPrizeInfo
import com.melrorel.domain.entities.usecases.base.SWError
import app.result.ApiResult
import app.error.model.ViewDataError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

class FetchPrizePageCoroutine(
    private val viewModel: TorsaVikViewModel,
    private val prizeId: Int
) {
    suspend operator fun invoke() {
        // The page size of 10 below matches the ten-per-page count that InstantWinnersState uses
        // to compute its total pages.
        val page = viewModel.getData().currentPage
        val apiResult = viewModel.apiProvider.getTorsaVikPrizeInfo(prizeId, viewModel.competitionId, page, 10)

        return when (apiResult) {
            is ApiResult.Success -> {
                // copy replaces only torsaVikPrizeInfo, so prize and currentPage carry over from
                // the state read above.
                viewModel.updateState(
                    viewModel.getData().copy(torsaVikPrizeInfo = apiResult.data as TorsaVikPrizeInfo),
                    null, false, false
                )
            }

            is ApiResult.Failure -> {
                val message = "InstantWinners fetch failed (prizeId=$prizeId, page=$page)"
                // The error is logged only when the logger's minimum severity lets Error through.
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.processLog(Severity.Error, "", apiResult.error, message)
                }
                viewModel.updateState(
                    viewModel.getData(),
                    ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to get info")),
                    false
                )
            }
        }
    }
}
