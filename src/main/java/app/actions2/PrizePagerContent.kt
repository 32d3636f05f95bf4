/*
 * Renders one pager page as composable content, choosing the layout by mode: a clickable, centred
 * headlight prize image (0), a winners-feed tile (1) or card (2) with the page index wrapped
 * around the list, a column of up to six raffle competitions (3), or a banner (any other mode).
 * The page index arrives as the second argument of invoke and indexes items, whose element type
 * must match the mode. Clicks hand the tapped item, or the tapped competition, to onClick.
 */
package app.actions2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bannerdata.BannerItem
import app.banners.bannerContent
import app.raffle.raffleEntry
import app.ui.kit.colorFromRes
import app.ui.shared.winnerFeedCard
import app.ui.widgets.image
import app.winners.winnerFeedTile
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.InTheHeadlightPrize
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import com.melrorel.winyourdreamcar.R
import m0.c_2
import mq.o_2

internal class PrizePagerContent(
    val items: List<Any>,
    val onClick: (Any) -> Unit,
    val mode: Int,
) : o_2 {
    constructor(onClick: (Any) -> Unit, items: List<Any>, pagerState: c_2) : this(items, onClick, 0)

    /**
     * Only p2 is read, as the page index, and the call always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val page = p2 as Int
                Column(
                    modifier = Modifier.fillMaxSize().clickable { onClick(items[page]) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Mode 0 expects InTheHeadlightPrize items, and a prize with no image leaves
                    // the clickable column empty.
                    val p1x = items[page] as InTheHeadlightPrize
                    p1x.prize?.image?.let { image(it, Modifier.fillMaxWidth(0.6f)) }
                }
            }
            1 -> {
                // The modulo wraps page indices past the end, so with 5 items page 7 shows item 2.
                val item = items[(p2 as Int) % items.size]
                winnerFeedTile(Modifier.width(191.dp).height(190.dp), item as WinnersFeedItem, onClick)
            }
            2 -> {
                val item = items[(p2 as Int) % items.size]
                winnerFeedCard(item = item as WinnersFeedItem, onClick = onClick)
            }
            3 -> {
                // Six competitions per page.
                val startIndex = p2 as Int * 6
                val endIndex = minOf(startIndex + 6, items.size)
                val pageItems = items.subList(startIndex, endIndex)
                Column(
                    modifier = Modifier.fillMaxSize().padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.aligned(Alignment.Top),
                ) {
                    pageItems.forEachIndexed { index, item ->
                        val competition = item as Competition
                        val overrideCompetitionTypeID = competition.overrideCompetitionTypeID
                        // A competition without an override type shows 3 as its ticket count.
                        val i = overrideCompetitionTypeID?.raffleTicketsNr ?: 3
                        raffleEntry(
                            Modifier.fillMaxWidth().padding(end = 8.dp).padding(vertical = 16.dp),
                            i.toString(),
                            competition,
                            index,
                            onClick = { onClick(competition) }
                        )
                        // Dividers go only between rows and never after the last row on the page.
                        if (index != pageItems.lastIndex) {
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = colorFromRes(R.color.bf_raffle_divider, 0.1f)
                            )
                        }
                    }
                }
            }
            else -> {
                // Here the page index is used directly, without wrapping.
                val item = items[p2 as Int] as BannerItem
                bannerContent(item, onClick)
            }
        }
        return Unit
    }
}
