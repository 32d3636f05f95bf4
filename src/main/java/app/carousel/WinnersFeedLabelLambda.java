/*
 * Restart lambda that redraws a clickable text label. The two constructors differ only in
 * parameter order, and that order fixes the kind. The modifier-first form sets kind 0 and routes
 * to WinnerComposables.winnerLabel. The label-first form sets kind 1 and routes to
 * LabelComposables.clickableLabel. Both callees take the adjusted flags first, then the modifier,
 * label, composer and callback.
 */
package app.carousel;

import app.labels.LabelComposables;
import app.winners.WinnerComposables;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedLabelLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final Function1 onClick;
    public final int changed;

    /**
     * Java overload resolution on the argument order picks the kind. Rewriting a call in the
     * label-first order therefore changes which composable is drawn, even with the same values.
     */
    public WinnersFeedLabelLambda(Modifier modifier, String label, Function1 onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    public WinnersFeedLabelLambda(String label, Function1 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                WinnerComposables.winnerLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, this.label, composer, this.onClick);
                return Unit.INSTANCE;
            default:
                LabelComposables.clickableLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, this.label, composer, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
