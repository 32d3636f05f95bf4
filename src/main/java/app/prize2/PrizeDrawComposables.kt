package app.prize2

import androidx.compose.runtime.Composable
import app.prize.ui2.PrizeComposables
import com.melrorel.domain.entities.prizes.Prize

/** The house competition (a single prize draw) in the dynamic competition screen. */
object PrizeDrawComposables {

    /**
     * Shows the draw's featured [prize] ([prizeId]) of competition [competitionId] on the prize
     * details screen; [showTopBar] false keeps the screen's own back button.
     */
    @Composable
    fun Content(competitionId: Int, prize: Prize?, prizeId: Int?, showTopBar: Boolean) {
        PrizeComposables.showPrizeLabel(prize, null, !showTopBar)
    }
}
