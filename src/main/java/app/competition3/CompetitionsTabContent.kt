/*
 * Lays out one lazy-list row that holds up to two competition cards side by side. Each competition
 * is paired with its entry data by comparing compid to the competition id. Both cards get the same
 * selection, enabled, details and loading flags through CompetitionContainer. An 8dp spacer
 * follows the row to separate it from the next one.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData

/**
 * Only the competitions at index 0 and 1 are drawn; any further elements are ignored. All four
 * flags apply to both cards alike.
 */
class CompetitionsTabContent(
    private val competitions: List<Competition>,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val showDetails: Boolean,
    private val isLoading: Boolean,
    private val enteredCompetitions: List<YouveEnteredData>?
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // IntrinsicSize.Max, together with fillMaxHeight on each child, makes both cards as tall
        // as the taller one. weight(1f) splits the width equally: on a 360dp screen, minus 20dp of
        // padding and the 8dp gap, each card gets 166dp.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth().height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With an empty list this block is skipped and only the blank spacer below fills the
            // row.
            competitions.getOrNull(0)?.let { comp ->
                val enteredData = enteredCompetitions?.find { it.compid?.toInt() == comp.id }
                CompetitionContainer(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    competition = comp,
                    isSelected = isSelected,
                    isEnabled = isEnabled,
                    show = showDetails,
                    isLoading = isLoading,
                    enteredCompetition = enteredData,
                )
            }
            // Without a second competition the row keeps a blank half so the first card does not stretch.
            competitions.getOrNull(1)?.let { comp ->
                val enteredData = enteredCompetitions?.find { it.compid?.toInt() == comp.id }
                // The second card uses the same lookup and sizing as the first, so both halves
                // stay equal.
                CompetitionContainer(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    competition = comp,
                    isSelected = isSelected,
                    isEnabled = isEnabled,
                    show = showDetails,
                    isLoading = isLoading,
                    enteredCompetition = enteredData,
                )
            } ?: Spacer(modifier = Modifier.weight(1f))
        }
        // This spacer is emitted even when the row has no competitions.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
