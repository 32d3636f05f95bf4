/*
 * Plays free tickets for a prize in a competition on behalf of CompetitionEntryViewModel, reading
 * and writing that view model's state. On success it clears the progress flag and posts a cart
 * success action. On failure it records an error and posts an error snackbar.
 */
package app.home

import account.items.LaunchIWCartSuccess
import account.items.MessageType
import account.items.ShowSnackBarRes
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import com.melrorel.domain.entities.usecases.base.SWError
import com.melrorel.winyourdreamcar.R
import app.result.Success
import app.error.model.ViewDataError

suspend fun playTorsaVikCoroutine(
    viewModel: CompetitionEntryViewModel,
    prizeId: Int,
    competitionId: Int,
    numberOfTickets: Int
) {
    val torsaVikResult = viewModel.playTorsaVikTicketsUsecase.loadAsync(
        PlayTorsaVikTicketsRequest(prizeId, competitionId, numberOfTickets), null
    )
    // The star projection is needed because only the Success case matters here, not the type of
    // its payload.
    if (torsaVikResult is Success<*>) {
        val uiState = viewModel.getData()
        // A null competition or a null flag gives false.
        val hasTorsaVik =
            uiState.currentCompetition?.hasTorsaVik ?: false
        val prize = uiState.prize
        viewModel.hideAddToCartLoading()
        // The prize is read after the request, so if it was cleared in the meantime no success
        // action is posted.
        if (prize != null) {
            viewModel.postAction(
                LaunchIWCartSuccess(
                    prize,
                    numberOfTickets,
                    hasTorsaVik
                )
            )
        }
    } else {
        // The error path keeps a copy of the current data and stops loading before showing the
        // snackbar.
        val uiState = viewModel.getData().copy()
        viewModel.updateState(
            uiState,
            ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch prizes")),
            false
        )
        viewModel.postAction(
            ShowSnackBarRes(
                R.string.something_went_wrong,
                MessageType.ERROR
            )
        )
    }
}
