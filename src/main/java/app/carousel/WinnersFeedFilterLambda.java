/*
 * Restart lambda that redraws a winners-feed list composable from the captured modifier, item
 * list, filter and selection callback. Kind 0 calls the UiComposables version and any other value
 * calls the FeedComposables version. The composer is taken from the first argument. The second
 * argument is unboxed, but the flags passed on come from the captured changed value.
 */
package app.carousel;

import app.feed.FeedComposables;
import app.ui.compose.UiComposables;

import androidx.compose.ui.Modifier;

import j0.x_2;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedFilterLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final x_2 filter;
    public final Function1 onSelect;
    public final int changed;

    public WinnersFeedFilterLambda(Modifier modifier, List items, x_2 filter, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.filter = filter;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets bit 0 of the captured flags before updateChangedFlags adjusts
                // them, so a captured 6 becomes 7. The default branch below applies the same step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComposables.winnersFeedItems(this.modifier, this.items, this.filter, this.onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedComposables.winnersFeedItems(this.modifier, this.items, this.filter, this.onSelect, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
