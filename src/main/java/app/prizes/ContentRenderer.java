/*
 * Compose content lambda that renders a list with one of three row composables chosen by kind: 0
 * uses TableRows, 1 uses PlanList, and any other value uses PrizeRows. The Integer that Compose
 * passes second is touched but not otherwise used.
 */
package app.prizes;

import java.util.List;

import app.core.TypefaceCompatBase;

import app.subscription2.SubscriptionUiKt;

import app.tables.BaseTable;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final List items;
    public final int index;

    public ContentRenderer(List items, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o1;
        Integer integer = (Integer) o2;
        switch (kind) {
            case 0: {
                integer.intValue();
                // index | 1 always sets the lowest bit; for example, 4 becomes 5 and 5 stays 5.
                // The result, after updateChangedFlags, is the changed mask passed to the row
                // composable.
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                BaseTable.TableRows(items, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                SubscriptionUiKt.PlanList(items, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                TypefaceCompatBase.PrizeRows(items, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
