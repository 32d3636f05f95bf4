/*
 * Works as a function object whose behaviour is chosen by kind, and it casts primary and secondary
 * to whatever types that branch needs. Kind 0 runs the primary callback and then opens the screen
 * for the user's ticket. Any other kind reads the list layout and returns the group title that
 * fills the most visible height. A caller that passes the wrong types for its kind gets a
 * ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import app.arguments.CaseDispatchFunction
import app.navigation3.AppScreen
import app.config3.CompetitionScreenConfig
import app.home.HomeViewModel
import app.home.MainViewModelState

class CompetitionTileSource(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Any? {

    /**
     * Kind 0 returns Unit, because openTicketCompetition returns nothing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> openTicketCompetition()
        else -> getTileValueForTouchedLocation()
    }

    // Returns the title of the competition group that covers most of the visible list area
    private fun getTileValueForTouchedLocation(): String? {
        val layoutInfo = (primary as LazyListState).layoutInfo
        val items = layoutInfo.visibleItemsInfo
        if (items.isEmpty()) return null
        val tabs = items.firstOrNull { it.key == "tabs" }
        // Height covered by the tabs item is left out. The counted area starts at the bottom edge
        // of the tabs item when it is visible, or at the viewport start when it is not.
        val top = tabs?.let { it.offset + it.size } ?: layoutInfo.viewportStartOffset
        val bottom = layoutInfo.viewportEndOffset

        val groups =
            (secondary as MainViewModelState).competitionGroups
        val titles = groups.keys.map { it.title }

        val areaByCategory = HashMap<String, Int>()
        for (item in items) {
            val category = item.key as? String ?: continue
            if (category == "tabs") continue
            // Item keys are matched to group titles without regard to case; keys that are not
            // strings, or that match no title, add nothing.
            val title = titles.firstOrNull { category.equals(it, ignoreCase = true) } ?: continue

            val visibleTop = maxOf(item.offset, top)
            val visibleBottom = minOf(item.offset + item.size, bottom)
            // Example: with an item at offset 100, size 300, top 250 and bottom 1000, the visible
            // part runs from 250 to 400, which gives 150.
            val visibleHeight = (visibleBottom - visibleTop).coerceAtLeast(0)
            if (visibleHeight <= 0) continue

            areaByCategory[title] = (areaByCategory[title] ?: 0) + visibleHeight
        }

        // Returns null when no item added any height. On a tie, the winner depends on HashMap
        // iteration order.
        return areaByCategory.maxByOrNull { it.value }?.key
    }

    private fun openTicketCompetition() {
        (primary as () -> Any?).invoke()
        val vm = secondary as HomeViewModel
        val state = vm.mainViewModelState
        val tickets = state.tickets
        // More than one ticket goes to the fallback screen. Otherwise the screen is the playable
        // competition whose id equals the first ticket's competitionId, and it is null when there
        // is no match.
        val screen = if ((tickets?.size ?: 0) > 1) {
            AppScreen.ScreenFallback
        } else {
            state.playableCompetitions
                ?.find { it.id == tickets?.firstOrNull()?.competitionId }
                ?.let {
                    AppScreen.DynamicCompetition(
                        CompetitionScreenConfig(
                            it.id,
                            4,
                            title = it.title,
                            isReward = it.isRewardCompetition(),
                            isStreaming = it.isMobileOnlyCompetition() ?: false,
                        )
                    )
                }
        }
        // A null screen means no navigation happens.
        if (screen != null) {
            vm.navigateTo(screen) { CaseDispatchFunction(12)(this) }
        }
    }
}
