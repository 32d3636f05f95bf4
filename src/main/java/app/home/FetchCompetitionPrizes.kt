package app.home

import com.melrorel.domain.entities.usecases.base.SWError
import app.error.model.ViewDataError
import kotlinx.coroutines.sync.withLock
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

/**
 * Handles a failed prize list fetch for a house competition: logs the failure at debug level
 * and, while holding the view model's mutex, reports a generic error state.
 */
class FetchCompetitionPrizes(
    private val viewModel: PrizesViewModel,
) {

    suspend operator fun invoke(e: Exception) {
        val logger = Logger
        // The level check skips the logging call entirely when the configured level is above
        // Debug.
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, "InternetFallback", null, "Fail fetching PrizeList for HouseCompetition")
        }
        // The state update runs under the view model's mutex so it cannot interleave with other
        // updates; isLoading is cleared so loading stops on failure.
        viewModel.mutex.withLock {
            viewModel.updateState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch Prizes for Competition(id=" + viewModel.competitionId + ") prizes")),
                isLoading = false,
            )
        }
    }
}
