/*
 * Re-runs one of three prize composables with arguments captured at construction, acting as a
 * restart callback that takes a Composer and an Integer. The kind field picks the target: 0 draws
 * a winner entry, 1 a prize count row, and any other value a prize count label. Each branch casts
 * subject to the type its target needs.
 */
package app.compose;

import app.prizes.PrizeWidgets;

import com.melrorel.domain.entities.prizes.InstantWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrizeActionLambda implements Function2 {
    public final int kind;
    public final int index;
    public final int total;
    public final Object subject;
    public final int changed;

    /**
     * Sets kind to 2, so invoke takes the default branch and reads subject as the Integer value
     * for PrizeCountLabel.
     */
    public PrizeActionLambda(int index, int total, Integer subject, int changed) {
        kind = 2;
        this.index = index;
        this.total = total;
        this.subject = subject;
        this.changed = changed;
    }

    /**
     * The caller chooses kind, and subject must match it: an InstantWinner for 0 and a Modifier
     * for 1, or the cast in invoke throws ClassCastException. For example, kind 5 with a Modifier
     * subject fails at the default branch's Integer cast.
     */
    public PrizeActionLambda(Object subject, int index, int total, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.total = total;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                InstantWinner winner = (InstantWinner) this.subject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The second argument is unboxed only to check its type. The mask passed on is the
                // stored changed value with bit 0 set, run through updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TorsaVikUi.showWinnerEntry(winner, this.index, this.total, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.subject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrizeWidgets.PrizeCountRow(modifier, this.index, this.total, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Integer value = (Integer) this.subject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrizeWidgets.PrizeCountLabel(this.index, this.total, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
