/*
 * Keeps a Modifier and a RafflePrize so Compose can rerun one of two prize composables with only a
 * Composer. Mode 0 draws the prize card and any other mode draws the multiplier badge. The integer
 * argument of invoke is checked only for null and type, and the constructor's changed argument is
 * not kept.
 */
package app.raffle2;

import androidx.compose.runtime.Composer;

import app.raffle.RafflePrize;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeComposable implements Function2 {
    public final int mode;

    public final Modifier modifier;

    public final RafflePrize prize;

    public ModeComposable(Modifier modifier2, RafflePrize rafflePrize, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier2;
        this.prize = rafflePrize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RafflePrize rafflePrize = this.prize;
                RaffleComponents.prizeCard(this.modifier, rafflePrize, composer, updatedFlags);
                break;
            default:
                // The badge gets a fixed changed-mask of 7, where the card gets 1.
                RaffleComponents.prizeMultiplierBadge(this.modifier, this.prize, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
