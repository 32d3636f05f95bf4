/*
 * Shows one fixed-width prize card per list index, cycling through the prizes so unbounded indexes
 * stay in range.
 */
package app.raffle2

import app.raffle.RafflePrize
import androidx.compose.ui.Modifier as t_2
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import androidx.compose.runtime.Composer as k0_2

/**
 * Cyclic item content for infinite scrolling
 */
class CyclicItemContent(
    val spacing: Float,
    val contents: List<RafflePrize>,
) : Function4<b_2, Int, k0_2, Int, kotlin.Unit> {
    override fun invoke(
        items: b_2,
        index: Int,
        m: k0_2,
        changed: Int,
    ): kotlin.Unit {
        var fc = changed
        if ((fc and 0x30) == 0) {
            // When the index bits (0x30) are unset, the composer decides: 32 means the index
            // changed, 16 that it did not.
            fc = fc or (if ((m as k0_2).changed(index)) 32 else 16)
        }
        val shouldRun = (fc and 0x91) != 144
        val composer = m as k0_2
        if (composer.shouldExecute(shouldRun, fc and 1)) {
            val mod = t_2.width(spacing.dp)
            // Items repeat over the prize list
            val card = contents[index % contents.size]
            RaffleComponents.prizeCard(mod, card, m, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}
