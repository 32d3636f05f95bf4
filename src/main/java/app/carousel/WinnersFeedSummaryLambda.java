/*
 * Restart lambda that redraws a daily-totals view from the captured modifier and totals. The kind
 * selects one of four composables: 0 gives UiComposables.dailyTotals, 1 gives
 * UiComposables.dailyTotalsCard, 2 gives FeedComposables.dailyTotals, and any other value gives
 * FeedComposables.dailyTotalsCard.
 */
package app.carousel;

import app.feed.FeedComposables;
import app.ui.compose.UiComposables;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedSummaryLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final WinnersFeedDailyTotals totals;
    public final int changed;

    /**
     * Any kind outside 0 to 2, negatives included, falls through to the FeedComposables card.
     */
    public WinnersFeedSummaryLambda(Modifier modifier, WinnersFeedDailyTotals totals, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.totals = totals;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every branch passes updateChangedFlags(changed | 1), so the flags depend only on the
        // captured value and not on the second invoke argument. For example, a captured 0 is sent
        // as the adjusted form of 1.
        switch (kind) {
            case 0:
                UiComposables.dailyTotals(this.modifier, this.totals, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                UiComposables.dailyTotalsCard(this.modifier, this.totals, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                FeedComposables.dailyTotals(this.modifier, this.totals, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                FeedComposables.dailyTotalsCard(this.modifier, this.totals, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
