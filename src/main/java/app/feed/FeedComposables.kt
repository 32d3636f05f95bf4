/*
 * Draws the winners feed as one lazily built list: a heading, a totals line when totals are given,
 * then a row per winner with the prize on top and the winner's details below. The list's size and
 * placement come from the caller's modifier.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import com.melrorel.winyourdreamcar.R

/** The winners feed's composables (the competitions tab's winners-feed slot). */
object FeedComposables {
    /**
     * Today's totals above the latest winners; a BOTB Pass winner's row hands its pass type to
     * [onClick] (WinnersFeedViewModel.onPassClick).
     */
    @JvmStatic
    @Composable
    fun winnersFeed(modifier: Modifier, items: List<WinnersFeedItem>, totals: WinnersFeedDailyTotals?, onClick: (String) -> Unit) {
        LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { Text(stringResource(R.string.winners), style = MaterialTheme.typography.headlineSmall) }
            // With null totals, the winners follow straight after the heading.
            if (totals != null) item {
                // %,.0f rounds to whole pounds with the default locale's grouping, so 12345.6
                // shows as 12,346 in an English locale.
                Text("${totals.totalWinners} winners, ${totals.totalPrizes} prizes, £%,.0f won today".format(totals.totalValueWon))
            }
            items(items) { winner ->
                val row = if (winner.isBotbPass) Modifier.clickable { onClick(winner.passType) } else Modifier
                Column(row) {
                    Text(winner.prizeName, style = MaterialTheme.typography.titleMedium)
                    // Empty fields are dropped before joining, so a winner with no location reads
                    // A, B rather than A, , B.
                    Text(listOf(winner.winnerName, winner.location, winner.revealedText).filter { it.isNotEmpty() }.joinToString(", "))
                }
            }
        }
    }
}
