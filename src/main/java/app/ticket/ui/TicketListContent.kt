/*
 * Lays out the ticket list as a horizontal LazyRow when generatedCardCount is zero, and otherwise
 * as a vertical LazyColumn. Both branches share the caller's listState, put a half-spacing spacer
 * at each end, and render one TicketGridContent per ticket. Each grid call receives the whole
 * list, its index, and tickets.size as its count, and passes every callback through unchanged.
 */
package app.ticket.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.ticket.Ticket

/**
 * Holds no state of its own. Scrolling position lives in listState, and every user action goes
 * back through the four callbacks.
 */
@Composable
fun TicketListContent(
    generatedCardCount: Int,
    tickets: List<Ticket>,
    itemSpacing: Float,
    configuration: Configuration,
    listState: LazyListState,
    gridColumns: Int,
    onResetTicketCoordinates: () -> Unit,
    onDeleteTicket: (Int) -> Unit,
    onAddTicket: () -> Unit,
    onTicketSelected: (Int) -> Unit
) {
    // A zero count selects the horizontal strip, and any other value, including a negative one,
    // selects the vertical list.
    if (generatedCardCount == 0) {
        // The row holds tickets.size + 2 items because of the two spacers, so listState item
        // indices are one higher than ticket indices.
        LazyRow(
            state = listState,
            userScrollEnabled = true
        ) {

            // Start spacer
            item {
                // A half spacing at the start: with itemSpacing 16f this spacer is 8.dp wide.
                Spacer(
                    Modifier
                        .width((itemSpacing / 2).dp)
                        .wrapContentHeight()
                )
            }

            // The ticket value is ignored. TicketGridContent receives the full list with this
            // index and resolves its own content from them.
            itemsIndexed(tickets) { index, _ ->
                TicketGridContent(
                    gridColumns = gridColumns,
                    itemSpacing = itemSpacing,
                    generatedCardCount = tickets.size,
                    configuration = configuration,
                    listState = listState,
                    tickets = tickets,
                    index = index,
                    onDeleteTicket = onDeleteTicket,
                    onAddTicket = onAddTicket,
                    onResetTicketCoordinates = onResetTicketCoordinates,
                    onTicketSelected = onTicketSelected
                )
            }

            // End spacer
            item {
                // Matches the start spacer, so the first and last cards get equal edge room.
                Spacer(
                    Modifier
                        .width((itemSpacing / 2).dp)
                        .wrapContentHeight()
                )
            }

        }


    } else {
        // The same listState drives this column, so its saved position applies to whichever list
        // is currently shown.
        LazyColumn(
            state = listState,
            userScrollEnabled = true
        ) {
            // Top spacer
            item {
                // A half-spacing top spacer shifts ticket indices in listState by one, as in the
                // row branch.
                Spacer(Modifier.height((itemSpacing / 2).dp))
            }

            // Has the same arguments as the row branch, so switching between layouts changes only
            // the scroll direction and the spacer axis.
            itemsIndexed(tickets) { index, _ ->
                TicketGridContent(
                    gridColumns = gridColumns,
                    itemSpacing = itemSpacing,
                    generatedCardCount = tickets.size,
                    configuration = configuration,
                    listState = listState,
                    tickets = tickets,
                    index = index,
                    onDeleteTicket = onDeleteTicket,
                    onAddTicket = onAddTicket,
                    onResetTicketCoordinates = onResetTicketCoordinates,
                    onTicketSelected = onTicketSelected
                )
            }


            // The bottom spacer mirrors the top one, so the last card ends with a half-spacing
            // margin.
            item {
                // bottom spacer
                Spacer(Modifier.height((itemSpacing / 2).dp))
            }

        }
    }
}
