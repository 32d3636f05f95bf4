/*
 * Handles a failed house-prize details fetch. It logs at debug level, then, while holding the view
 * model's mutex, copies the given prize and competition into the current state. It passes that
 * state to updateState together with a generic error that names the prize id, with false as the
 * third argument.
 */
package app.home

import app.error.model.ViewDataError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.sync.withLock

class HousePrizeFetchAction(
    private val viewModel: PrizesViewModel,
    private val prize: Prize,
    private val competition: Competition,
) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        // Checking the minimum severity first skips the log call entirely when debug output is
        // filtered out.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "InternetFallback", null, "Fail House Details")
        }

        viewModel.mutex.withLock {
            val error = ViewDataError(
                SWError.FeatureError.GENERIC_ERROR(
                    "Failed to fetch HousePrize(id=${prize.id}) details",
                ),
            )
            viewModel.updateState(
                viewModel.currentState.copy(
                    prize = prize,
                    competition = competition,
                ),
                error,
                false,
            )
        }
    }
}
