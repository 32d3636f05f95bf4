/*
 * Runs as an extension on the caller's CoroutineScope. It checks login and takes one emission of
 * active competitions. Then it either reports an error, hands off to SelectorMapper, or launches
 * TicketCountUpdater and fetches postal entry text for the matched competition.
 */
package app.home

import app.analytics2.CompetitionRequest
import app.error.model.ViewDataError
import app.lifestyle.SelectorMapper
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Fetches the active competitions and loads the one the prize belongs to.
 */
class PrizeCompetitionLoader(
    private val viewModel: CompetitionEntryViewModel,
    private val prize: Prize,
    private val forceRefresh: Boolean,
    private val lastCompetitionId: Int?
) {
    suspend fun CoroutineScope.load() {
        // The login result is taken before the fetch and passed to TicketCountUpdater as
        // wasSuccessful.
        val wasSuccessful = viewModel.checkLoggedIn()
        val flow = viewModel.getActiveCompetitionsUseCase.execute(CompetitionRequest(true), this@load)
        // first() suspends until the flow emits once and ignores any later emissions.
        val competitionsList = flow.first()

        // An empty list ends the load with a generic error and with loading turned off.
        if (competitionsList.competitions.isEmpty()) {
            viewModel.updateState(
                error = ViewDataError(
                    serverError = SWError.FeatureError.GENERIC_ERROR(
                        "Failed to fetch competitions"
                    )
                ),
                isLoading = false
            )
            return
        }

        val competition = competitionsList.competitions.firstOrNull { it.id == prize.competitionId }
        // A prize whose competition is not among the active ones goes to SelectorMapper instead
        // and skips the postal entry text.
        if (competition == null) {
            viewModel.launchOnce(SelectorMapper(viewModel))
            return
        }

        viewModel.launchOnce(
            TicketCountUpdater(
                viewModelScope = viewModel,
                prizeViewData = prize,
                forceRefresh = forceRefresh,
                competition = competition,
                lastCompetitionId = lastCompetitionId,
                wasSuccessful = wasSuccessful
            )
        )

        viewModel.fetchPostalEntryText(competition)
    }
}
