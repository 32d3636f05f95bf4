/*
 * Builds the prizes screen state in three steps: load the prizes, load the active competitions,
 * then load the ad banners. A failed prize load or an empty competitions list sets an error and
 * stops early. Otherwise, the prizes, the competitions with hasTorsaVik, and the first banner are
 * stored together. Every path passes isLoading = false, which ends the loading that
 * TorsaVikPrizesViewModel sets before launching.
 */
package torsavik.viewmodel

import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.usecases.base.SWError
import app.result.ApiResult
import app.error.model.ViewDataError
import kotlinx.coroutines.CoroutineScope

class FetchPrizesCoroutine(
    private val viewModel: TorsaVikPrizesViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An exception thrown by any step, including the cast further down, ends up in the catch
        // below as an error state.
        try {
            val apiResult = viewModel.getTorsaVikPrizes.loadAsync(viewModel.prizeId, null)

            // Returning right away means competitions and banners are never requested when the
            // prize load fails.
            if (apiResult is ApiResult.Failure) {
                viewModel.updateState(
                    error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch prizes")),
                    isLoading = false,
                )
                return
            }

            // A failed load counts as no competitions.
            val competitionsResult = viewModel.getActiveCompetitionsUseCase
                .execute(CompetitionRequest(true), scope)
                .let { (it as? ApiResult.Success<CompetitionsList>)?.value ?: CompetitionsList() }
            // Checked before the hasTorsaVik filter, so a non-empty list with no instant-win
            // competitions still succeeds with an empty list.
            if (competitionsResult.items.isEmpty()) {
                viewModel.updateState(
                    error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch competitions")),
                    isLoading = false,
                )
                return
            }

            // banners may be null. The safe call below then yields no featured banner instead of
            // failing.
            val banners = viewModel.getAdBannerUseCase.loadBanners(18)

            val data = (apiResult as ApiResult.Success<List<TorsaVikPrize>>).data

            val featuredBanner = banners?.firstOrNull()

            val filteredCompetitions = competitionsResult.items
                .filter { it.hasTorsaVik }

            viewModel.updateState(
                TorsaVikPrizesState(
                    data,
                    filteredCompetitions,
                    featuredBanner
                ),
                isLoading = false,
            )
        } catch (e: Exception) {
            // The exception's message, which may be null, is passed through as the error text.
            viewModel.updateState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(e.message)),
                isLoading = false,
            )
        }
    }
}
