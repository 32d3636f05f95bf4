/*
 * Draws one row of a two-column competition grid inside a lazy list. Only the first two entries of
 * competitions are drawn, each in an equal-width cell. A cell whose competition id equals
 * highlightedCompetition's id shows a PrizeItem built from the AdBanner. Any other cell shows a
 * CompetitionContainer with the display flags and the matching entered record. If there is no
 * second entry, a weighted Spacer keeps the first cell at half width, and an 8dp gap follows the
 * row.
 */
package app.competition3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import ads.model.AdBanner
import mq.ComposableSlot

/**
 * Holds everything one grid row needs, so the row can be rebuilt from these values alone; entries
 * at index 2 and beyond are ignored.
 */
class CompetitionListItem(
    private val competitions: List<Competition>,
    private val highlightedCompetition: Competition?,
    private val onEnterClick: AdBanner,
    private val showRewards: Boolean,
    private val showTickets: Boolean,
    private val showPrices: Boolean,
    private val showLive: Boolean,
    private val enteredCompetitions: List<YouveEnteredData>?,
) : ComposableSlot {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (@Composable {
        // IntrinsicSize.Max, together with each cell's fillMaxHeight, makes both cells as tall as
        // the taller one, so the two tiles line up even when their content differs.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            // left column
            competitions.getOrNull(0)?.also {
                // If highlightedCompetition is null, the left side is null, so the prize slot
                // takes this cell only when the competition's own id is also null.
                if (highlightedCompetition?.id == it.id) {
                    PrizeItem(
                        adBanner = onEnterClick,
                        modifier = Modifier.weight(1f).fillMaxHeight(1f),
                    )
                } else {
                    // entry is null when enteredCompetitions is null or no record's compid
                    // converts to this id; a record with a null compid never matches a non-null
                    // id.
                    CompetitionContainer(
                        modifier = Modifier.weight(1f).fillMaxHeight(1f),
                        competition = it,
                        showRewards = showRewards,
                        showTickets = showTickets,
                        showPrices = showPrices,
                        showLive = showLive,
                        entry = enteredCompetitions?.firstOrNull { e ->
                            e.compid?.toInt() == it.id
                        },
                    )
                }
            }

            // right column
            competitions.getOrNull(1)?.also {
                // Same rule as the left cell: a matching id gives this position to the prize slot.
                if (highlightedCompetition?.id == it.id) {
                    PrizeItem(
                        adBanner = onEnterClick,
                        modifier = Modifier.weight(1f).fillMaxHeight(1f),
                    )
                } else {
                    CompetitionContainer(
                        modifier = Modifier.weight(1f).fillMaxHeight(1f),
                        competition = it,
                        showRewards = showRewards,
                        showTickets = showTickets,
                        showPrices = showPrices,
                        showLive = showLive,
                        entry = enteredCompetitions?.firstOrNull { e ->
                            e.compid?.toInt() == it.id
                        },
                    )
                }
            } ?: run {
                // Just to fill the second column so it looks like this 'row' has two columns
                Spacer(
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // Sits outside the Row, so it adds 8dp of vertical space below each row rather than
        // between the columns.
        Spacer(
            modifier = Modifier.height(8.dp),
        )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
