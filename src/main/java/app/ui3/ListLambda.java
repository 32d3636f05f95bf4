/*
 * Re-runs renderBottomNav with a Modifier, tab state, item list, two booleans and two handlers
 * captured at construction. It acts as a restart callback that takes a Composer and an Integer.
 */
package app.ui3;

import app.home.HomeBottomTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final androidx.compose.ui.Modifier navigator;
    public final HomeBottomTab state;
    public final List items;
    public final boolean enabled;
    public final boolean selectable;
    public final Function1 onSelect;
    public final Function0 onBack;

    /**
     * The changed parameter is not stored, so invoke sends updateChangedFlags(1) as the mask on
     * every call.
     */
    public ListLambda(androidx.compose.ui.Modifier navigator, HomeBottomTab state, List items, boolean enabled, boolean selectable,
                      Function1 onSelect, Function0 onBack, int changed) {
        this.navigator = navigator;
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The incoming Integer is unboxed only to check its type and has no effect on the mask.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BottomNavKt.renderBottomNav(this.navigator, this.state, this.items, this.enabled, this.selectable, this.onSelect,
                this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
