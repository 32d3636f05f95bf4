package app.core

import androidx.compose.runtime.Composable
import app.config3.CompetitionScreenConfig
import app.prize.ui2.PrizeComposables
import com.melrorel.domain.entities.prizes.Prize

/** The reward (free-prize) competition in the dynamic competition screen. */
object RewardPrizeComposables {

    /**
     * Shows the competition's featured [prize] ([prizeId]) on the prize details screen, with its
     * back button. [config] is the lobby's argument.
     */
    @Composable
    fun Content(prize: Prize?, prizeId: Int?, config: CompetitionScreenConfig) {
        PrizeComposables.showPrizeLabel(prize, null, true)
    }
}
