/*
 * Re-invokes one of two winner composables with a stored list and `PagerState` when called with a
 * Composer. The constructor's argument order selects the variant. Kind 0 calls `WinnersSection`
 * and kind 1 calls `WinnersPager`; both get flags from the constant 1, then the list, the composer
 * and the state.
 */
package app.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

public final class ListStateBlock implements Function2 {
    public final int kind;
    public final List items;
    public final PagerState pagerState;

    /**
     * (list, state, int) gives kind 0 and (state, list, int) gives kind 1. The trailing int does
     * not affect the choice.
     */
    public ListStateBlock(List list, PagerState state, int i) {
        this.kind = 0;
        this.items = list;
        this.pagerState = state;
    }

    public ListStateBlock(PagerState state, List list, int i) {
        this.kind = 1;
        this.pagerState = state;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnersSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer, this.pagerState);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnersPager(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer2, this.pagerState);
                return Unit.INSTANCE;
        }
    }
}
