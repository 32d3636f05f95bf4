package app.lifestyle

import app.competition.ui.ScreenComposables
import app.ui.modifier.t_2
import com.melrorel.domain.entities.prizes.Prize
import app.compose2.k0_2
import app.compose2.l_2
import app.compose2.m

class PrizeCardContent : (Prize, t_2, () -> Unit, () -> Unit, m, Int) -> Unit {
    override fun invoke(prize: Prize, modifier: t_2, onCard: () -> Unit, onCart: () -> Unit, composer: m, changed: Int) {
        val composerImpl = composer as k0_2
        // Each click callback is rebuilt only when its lambda changed or nothing is remembered yet.
        val onCardChanged = ((changed and 0x380) xor 0x180) > 256 && composerImpl.g(onCard) || (changed and 0x180) == 256
        var onCardClick: Any? = composerImpl.Q()
        if (onCardChanged || onCardClick === l_2.b) {
            onCardClick = { _: Any? -> onCard() }
            composerImpl.n0(onCardClick)
        }
        // This is the same test for onCart, three bits higher: mask 0x1c00, with 2048 marking a
        // change.
        val onCartChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(onCart) || (changed and 0xc00) == 2048
        var onCartClick: Any? = composerImpl.Q()
        if (onCartChanged || onCartClick === l_2.b) {
            onCartClick = { _: Any? -> onCart() }
            composerImpl.n0(onCartClick)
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
