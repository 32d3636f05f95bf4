/*
 * Restart lambda that redraws the whole winners feed from the captured modifier, item list, daily
 * totals and click callback. Kind 0 routes to UiComposables.winnersFeed and any other kind to
 * FeedComposables.winnersFeed. Both receive updateChangedFlags(1) as flags.
 */
package app.carousel;

import app.feed.FeedComposables;
import app.ui.compose.UiComposables;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedTotalsLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final WinnersFeedDailyTotals totals;
    public final Function1 onClick;

    /**
     * The changed parameter is not stored in any field; both branches pass the fixed value 1
     * through updateChangedFlags instead.
     */
    public WinnersFeedTotalsLambda(Modifier modifier, List items, WinnersFeedDailyTotals totals, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.totals = totals;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast happens inside each branch after the kind is read, so the kind chooses
        // the target before either argument is checked.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiComposables.winnersFeed(this.modifier, this.items, this.totals, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeedComposables.winnersFeed(this.modifier, this.items, this.totals, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
