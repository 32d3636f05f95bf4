/*
 * Restart lambda that redraws a numeric winner value. It calls WinnerComposables.winnerValue with
 * the captured modifier and double, and uses updateChangedFlags(1) as flags whatever changed value
 * was given to the constructor.
 */
package app.carousel;

import app.winners.WinnerComposables;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedValueLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed on unchanged; nothing in this class formats or rounds it.
     */
    public final double value;

    public WinnersFeedValueLambda(Modifier modifier, double value, int changed) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        WinnerComposables.winnerValue(this.modifier, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
