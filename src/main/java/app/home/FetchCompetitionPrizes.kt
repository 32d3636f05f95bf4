package app.home

import com.melrorel.domain.entities.usecases.base.SWError
import errors.ErrorState
import kotlinx.coroutines.sync.withLock
import app.logging.d_2
import app.logging.h_2
import app.logging.i_2

/**
 * Handles a failed prize list fetch for a house competition: logs the failure at debug level
 * and, while holding the view model's mutex, reports a generic error state.
 */
class FetchCompetitionPrizes(
    private val viewModel: PrizesViewModel,
) {

    suspend operator fun invoke(e: Exception) {
        val logger = h_2.Companion
        // The level check skips the logging call entirely when the configured level is above
        // Debug.
        if ((logger.a as d_2).a <= i_2.Debug) {
            logger.t("InternetFallback", "Fail fetching PrizeList for HouseCompetition", null, i_2.Debug)
        }
        // The state update runs under the view model's mutex so it cannot interleave with other
        // updates; isLoading is cleared so loading stops on failure.
        viewModel.mutex.withLock {
            viewModel.updateState(
                error = ErrorState(SWError.FeatureError.GENERIC_ERROR("Failed to fetch Prizes for Competition(id=" + viewModel.competitionId + ") prizes")),
                isLoading = false,
            )
        }
    }
}
