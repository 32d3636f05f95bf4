/*
 * Turns a prize click into a navigation call by wrapping the clicked prize in a PrizeDetailsScreen
 * and handing it to the supplied navigateTo function.
 */
package app.competition.screen

import com.melrorel.domain.entities.prizes.Prize
import app.navigation3.PrizeDetailsScreen
import app.navigation3.AppScreen

// Opens the details screen of the clicked prize.
class PrizeClickForwarder(
    private val navigateTo: (AppScreen) -> Unit,
    private val mode: Int,
) : (Prize) -> Unit {
    override fun invoke(prize: Prize) {
        when (mode) {
            0 -> navigateTo(PrizeDetailsScreen(prize, null, true))
            else -> navigateTo(PrizeDetailsScreen(prize, null, true))
        }
    }
}
