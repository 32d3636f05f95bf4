/*
 * Fetches the won and left prize totals for the view model's prizeId and stores them as a
 * TorsaVikBannerState. Any result other than Success becomes a generic error with loading cleared.
 * TorsaVikBannerViewModel runs it once from its init block in viewModelScope.
 */
package torsavik.viewmodel

import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import com.melrorel.domain.entities.usecases.base.SWError
import app.result.ApiResult
import app.error.model.ViewDataError

class FetchBannerStateCoroutine(
    private val viewModel: TorsaVikBannerViewModel
) {
    suspend operator fun invoke() {
        val apiResult = viewModel.getWonAndLeftPrizesUseCase.loadAsync(viewModel.prizeId, null)

        return when (apiResult) {
            is ApiResult.Success -> {
                // Success data is expected to be an LantaLinResponse; any other type throws
                // here.
                val data = apiResult.data as LantaLinResponse
                viewModel.updateState(
                    TorsaVikBannerState(data.totalWonPrizes, data.totalLeftPrizes)
                )
            }

            else -> {
                // Covers every non-Success ApiResult. Only the error and isLoading are passed
                // here, not new state data.
                viewModel.updateState(
                    error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch data")),
                    isLoading = false,
                )
            }

        }
    }
}
