/*
 * Adds tickets for one draw to the cart through the view model's add-tickets use case, then
 * reports the outcome. On success it may post a ticket-limit warning and then clears the dialog.
 * On failure it stores a generic error in the view state and ends loading. addTicketsCoroutine
 * builds one instance and runs it.
 */
package app.home

import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import com.melrorel.domain.entities.usecases.base.SWError
import com.melrorel.winyourdreamcar.R
import app.error.model.ViewDataError
import account.items.MessageType
import account.items.ShowSnackBarRes
import app.result.Failure
import app.result.Success
import app.ui4.MessageDuration

class AddTicketsLambda internal constructor(
    private val viewModel: CompetitionEntryViewModel,
    private val drawId: Int,
    private val drawCategory: Int,
    private val ticketCount: Int
) {
    public final suspend operator fun invoke() {
        val addTicketsRequest = AddTicketsRequest(drawId, drawCategory, ticketCount)
        val response = with(viewModel.addTicketsUseCase) { loadAsync(addTicketsRequest, null) }
        if (response is Success) {
            val addTicketsResponse = response.value as AddTicketsResponse
            // A missing cart counts as zero tickets. A missing limit counts as zero, which turns
            // off the full-limit warning below.
            val totalTicketCount = addTicketsResponse.cart?.totalTicketCount ?: 0
            val limit = addTicketsResponse.ticketLimit ?: 0
            val addedTickets = addTicketsResponse.ticketsAdded
            // partial is the number of tickets asked for; comparing it with ticketsAdded shows
            // whether fewer were added than requested.
            val partial = addTicketsResponse.ticketsRequested
            // Example: 10 requested, 4 added, limit 50 posts the partial warning with arguments
            // 10, 50, 4, 50. This branch wins over the full-limit check, so at most one snackbar
            // shows.
            if (addedTickets != null && partial != null && addedTickets < partial) {
                viewModel.postAction(ShowSnackBarRes(R.string.tickets_limit_exceeded_but_added, MessageType.WARNING, listOf(partial.toString(), limit.toString(), addedTickets.toString(), limit.toString()), MessageDuration.Long))
            } else if (limit > 0 && totalTicketCount >= limit) {
                viewModel.postAction(ShowSnackBarRes(R.string.tickets_limit_exceeded, MessageType.WARNING, listOf(limit.toString(), limit.toString()), MessageDuration.Long))
            }
            // The dialog closes on every success, whether or not a warning was posted.
            viewModel.clearDialog()
        } else if (response !is Failure) {
            throw NoWhenBranchMatchedException()
        } else {
            val error = SWError.FeatureError.GENERIC_ERROR("Failed to fetch prizes")
            // isLoading is reset so the screen leaves its loading state after the failure.
            viewModel.updateState(error = ViewDataError(error), isLoading = false)
        }
    }
}

/** The paid path of [CompetitionEntryViewModel.playTorsaVik]: the tickets go to the cart. */
suspend fun addTicketsCoroutine(viewModel: CompetitionEntryViewModel, drawId: Int, drawCategory: Int, ticketCount: Int) =
    AddTicketsLambda(viewModel, drawId, drawCategory, ticketCount)()
