/*
 * Looks up the featured prize id in a fetched prize list and acts on the result. On a hit, it
 * passes the prize and the competition to the view model's forward method. On a miss, it stops
 * loading and sets a generic error on the view model's state.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ui.UiError

class FeaturedPrizeMatcher(
    private val scope: CoroutineScope,
    private val featuredPrizeId: Int,
    private val state: PrizesViewModel,
    private val competition: Competition
) {
    suspend fun match(prizesList: List<Prize>) {
        prizesList.firstOrNull { it.id == featuredPrizeId }?.let { prizeFound ->
            logDebug("Success fetching its Prize(id=${prizeFound.id})")
            // forward runs in a new coroutine on the view model's own scope, so match returns
            // without waiting for it to finish.
            state.viewModelScope.launch {
                state.forward(prizeFound, competition)
            }
        } ?: run {
            logDebug("From all prizes, no prize matches FeaturedPizeId: $featuredPrizeId provided by HouseCompetitionDetails")
            // The state write holds the view model's mutex, so it cannot interleave with other
            // updates that lock the same mutex.
            state.mutex.withLock {
                state.updateState(
                    isLoading = false,
                    error = UiError(SWError.FeatureError.GENERIC_ERROR("None of the Competition(id=${state.competitionId}) prizes matches current FeaturedPrizeId"))
                )
            }
        }
    }
}

private fun logDebug(message: String) {
    val logger = co.touchlab.kermit.Logger.Companion
    // The severity check skips the log call when Debug is filtered out, though the message string
    // has already been built by the caller.
    if (logger.config.minSeverity <= co.touchlab.kermit.Severity.Debug) {
        logger.processLog(co.touchlab.kermit.Severity.Debug, "InternetFallback", null, message)
    }
}
