package app.home

import app.error.model.ViewDataError
import app.logging.BaseLogger
import app.logging.LogLevel
import app.logging.LogState
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.sync.withLock

class HousePrizeFetchAction(
    private val viewModel: HousePrizeViewModel,
    private val prize: Prize,
    private val competition: Competition,
) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        // Assumes config is a LogState; any other type throws here. The log is written only at
        // Debug or lower severity.
        if ((BaseLogger.config as LogState).minSeverity <= LogLevel.Debug) {
            BaseLogger.log("InternetFallback", "Fail House Details", null, LogLevel.Debug)
        }

        // The lock spans reading and writing currentState so no concurrent update is lost.
        viewModel.mutex.withLock {
            val error = ViewDataError(
                SWError.FeatureError.GENERIC_ERROR(
                    "Failed to fetch HousePrize(id=${prize.id}) details",
                ),
            )
            // Even on failure, the given prize and competition go into state alongside the error.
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
