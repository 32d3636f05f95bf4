package welsara

import com.melrorel.domain.entities.responses.cart.CartResponse
import com.melrorel.domain.entities.ticket.Ticket
import app.navigation3.NavigationSource
import app.result.Failure
import app.result.Success

/**
 * Shows the loaded tickets, with a copy of the last ticket appended as the entry slot.
 *
 * When there are no tickets, the cart total decides where to go: an empty cart or
 * a failed request opens [NavigationSource], otherwise the screen is left.
 *
 * @param tickets The loaded tickets.
 * @param selectNext Whether the next ticket is selected after the tickets are shown.
 */
internal suspend fun WelsaRaViewModel.onTicketsLoaded(tickets: List<Ticket>, selectNext: Boolean) {
    val updatedList: MutableList<Ticket> = tickets.toMutableList()
    if (!updatedList.isEmpty()) {
        // The copy is marked unplayed, so selectNextTicket picks it once every loaded ticket is
        // played. For example, three loaded tickets become a list of four.
        updatedList.add(updatedList.last().copy(isPlayed = false, isGhost = true))
        replaceData(
            currentData.copy(tickets = updatedList),
            isLoading = false
        )
        if (selectNext) {
            selectNextTicket()
        }
        return
    }
    when (val result = getCartTotalUseCase.execute(Unit, null)) {
        is Success -> {
            // A null cart fails the isCartEmpty check and leads back rather than to NavigationSource. Only a
            // cart that is confirmed empty opens NavigationSource.
            val cart = result.value as CartResponse?
            if (cart?.isCartEmpty == true) {
                navigateTo(NavigationSource) { launchSingleTop = true }
            } else {
                navigateBack()
            }
        }
        is Failure -> {
            navigateTo(NavigationSource) { launchSingleTop = true }
        }
    }
}
