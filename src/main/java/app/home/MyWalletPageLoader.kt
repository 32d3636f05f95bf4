/*
 * Loads the wallet page in three sequential steps: the web context, whose failure is only logged,
 * then the active competitions, whose failure leaves an empty list, then the page details. Only
 * the page details decide the outcome. Success maps the response onto the owner's current state
 * with the competitions attached. Failure marks the user as logged out with a generic error. Both
 * outcomes clear the loading flag.
 */
package app.home

import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import app.analytics2.FlowEvent
import app.mappers.mapWalletDetails
import app.result.Failure
import app.result.Success
import app.error.model.ViewDataError
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

/**
 * The owner supplies the use cases, the current state and updateState; load both reads and writes
 * it.
 */
class MyWalletPageLoader(private val owner: WalletViewModel) {

    suspend fun load(scope: CoroutineScope) {
        // The result is not used further and Success does nothing, so the later requests run
        // whatever happens here.
        when (val webContextResult = owner.webContextUseCase.loadAsync(Unit, null)) {
            is Failure -> {
                val error = webContextResult.exception
                // Logs only when the configured level compares at or below Severity.Error.
                if (Logger.config.minSeverity.compareTo(Severity.Error) <= 0) {
                    Logger.processLog(Severity.Error, "", error, "MyWallet webContext failed")
                }
            }
            is Success -> {}
        }
        // runCatching turns both a Failure result and any exception thrown by execute into a
        // failed Result.
        val competitionsResult = kotlin.runCatching {
            // A failed request is rethrown here, so it takes the fallback below.
            owner.getActiveCompetitionsUseCase.execute(CompetitionRequest(true), scope).let { it as? Success ?: throw (it as Failure).exception }.value
        }
        // A failed competitions request falls back to an empty competitions list
        val competitions = competitionsResult.getOrElse { error ->
            if (Logger.config.minSeverity.compareTo(Severity.Error) <= 0) {
                Logger.processLog(Severity.Error, "", error, "MyWallet active competitions failed")
            }
            CompetitionsList()
        }.competitions
        when (val pageResult = owner.myWalletPageDetailsUseCase.loadAsync(FlowEvent(false), null)) {
            is Success -> {
                // The cast requires the page use case to return this DTO; any other type throws
                // out of load.
                val details = pageResult.data as MyWalletPageDetailsResponseDto
                // mapWalletDetails starts from owner.state, then the competitions from the earlier
                // step replace its activeCompetitions.
                owner.updateState(
                    data = mapWalletDetails(details, owner.state).copy(activeCompetitions = competitions),
                    isLoading = false
                )
            }
            is Failure -> {
                val error = pageResult.exception
                if (Logger.config.minSeverity.compareTo(Severity.Error) <= 0) {
                    Logger.processLog(Severity.Error, "", error, "MyWallet page details failed")
                }
                // Without the page (a session that ended) the wallet asks to log in again.
                owner.updateState(
                    data = owner.state.copy(isLoggedIn = false),
                    error = ViewDataError(
                        serverError = SWError.FeatureError.GENERIC_ERROR("Failed to fetch wallet page details")
                    ),
                    isLoading = false
                )
            }
        }
    }
}
