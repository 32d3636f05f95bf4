/*
 * Compose content lambda that draws one item together with its selected and locked flags. Kind 0
 * treats item as a Stat and calls BaseTable.StatRow. Any other kind treats it as a Prize and calls
 * CartComposables.PrizeCard.
 */
package app.prizes;

import com.melrorel.domain.entities.prizes.Prize;
import com.melrorel.domain.entities.prizes.Stat;

import app.cart.ui.CartComposables;

import app.tables.BaseTable;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRenderer implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean selected;
    public final boolean locked;

    public PreviewRenderer(Object item, boolean selected, boolean locked, int unused, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.locked = locked;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // If kind does not match the item's type, this cast throws ClassCastException.
                Stat stat = (Stat) item;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The changed masks are fixed constants, 1 here and 385 below, not taken from the
                // caller. Every recomposition therefore passes the same flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BaseTable.StatRow(stat, selected, locked, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Prize prize = (Prize) item;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                CartComposables.PrizeCard(prize, selected, locked, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
