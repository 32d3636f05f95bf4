/*
 * Re-invokes a winner composable with a stored `HouseWinner` and `Modifier` when called with a
 * Composer. Kind 0 calls `WinnerSummary`; any other kind calls `WinnerDetails`. Both receive the
 * winner, the modifier and flags built from the constant 1.
 */
package app.actions;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.prizes.HouseWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HouseWinnerModifierBlock implements Function2 {
    public final int kind;
    public final HouseWinner winner;
    public final Modifier modifier;

    /**
     * The variant comes from the last argument; the third int is not stored.
     */
    public HouseWinnerModifierBlock(HouseWinner houseWinner, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.winner = houseWinner;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                // The second argument is cast to `Number` but its value is not used, so a
                // non-numeric value throws before the composable is called.
                HouseComposablesKt.WinnerSummary(this.winner, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                HouseComposablesKt.WinnerDetails(this.winner, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
