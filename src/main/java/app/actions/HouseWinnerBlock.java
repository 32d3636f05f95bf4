/*
 * Re-invokes one of three winner composables for a stored `HouseWinner` when called with a
 * Composer. `kind` picks `WinnerCard` (0), `WinnerPreview` (1) or, for any other value,
 * `WinnerPrizeCard`.
 */
package app.actions;

import com.melrorel.domain.entities.prizes.HouseWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HouseWinnerBlock implements Function2 {
    public final int kind;
    public final HouseWinner winner;

    /**
     * Only the third argument sets the variant; the second is not kept.
     */
    public HouseWinnerBlock(HouseWinner houseWinner, int i, int i2) {
        this.kind = i2;
        this.winner = houseWinner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from the constant 1, not from `obj2`. `obj2` is still
                // cast to `Number`, so a non-numeric value throws.
                HouseComposablesKt.WinnerCard(this.winner, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnerPreview(this.winner, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnerPrizeCard(this.winner, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
