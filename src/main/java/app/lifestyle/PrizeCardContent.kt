/*
 * Renders a prize card through ScreenComposables.ShowPrizeComposables as a composable function
 * object. The card and cart callbacks are wrapped in single-argument lambdas kept in the
 * composer's remembered slots. The caller's changed bitmask is remapped to the callee's argument
 * order.
 */
package app.lifestyle

import app.competition.ui.ScreenComposables
import androidx.compose.ui.Modifier as t_2
import com.melrorel.domain.entities.prizes.Prize
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.Composer as m

class PrizeCardContent : (Prize, t_2, () -> Unit, () -> Unit, m, Int) -> Unit {
    override fun invoke(prize: Prize, modifier: t_2, onCard: () -> Unit, onCart: () -> Unit, composer: m, changed: Int) {
        val composerImpl = composer as k0_2
        // Each click callback is rebuilt only when its lambda changed or nothing is remembered yet.
        val onCardChanged = ((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(onCard) || (changed and 0x180) == 256
        var onCardClick: Any? = composerImpl.rememberedValue()
        // Empty means no value is remembered yet, as on first composition.
        if (onCardChanged || onCardClick === k0_2.Empty) {
            onCardClick = { _: Any? -> onCard() }
            composerImpl.updateRememberedValue(onCardClick)
        }
        // The same test for onCart, using its slot at 0x1c00.
        val onCartChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(onCart) || (changed and 0xc00) == 2048
        var onCartClick: Any? = composerImpl.rememberedValue()
        if (onCartChanged || onCartClick === k0_2.Empty) {
            onCartClick = { _: Any? -> onCart() }
            composerImpl.updateRememberedValue(onCartClick)
        }
        @Suppress("UNCHECKED_CAST")
        ScreenComposables.ShowPrizeComposables(
            modifier,
            prize,
            false,
            onCardClick as (Any?) -> Unit,
            onCartClick as (Any?) -> Unit,
            composer,
            ((changed shr 3) and 0xe) or ((changed shl 3) and 0x70),
            4
        )
    }
}
