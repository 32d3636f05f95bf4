/*
 * Holds a list, an int and a callback for one of three list composables, and draws the one chosen
 * by variant: 0 the table, 1 the competition pager, any other value the prize list.
 */
package app.ticket.ui;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.raffle2.RaffleComponents;

import app.subscription2.CompetitionStatsUi;

import app.table.BaseTable;

public final class WrappedComposable implements Function2 {
    public final int variant;
    public final List items;
    /**
     * Meaning depends on variant: horizontal content padding for the table, the changed mask for
     * the other two.
     */
    public final int param;
    public final Function1 callback;

    /**
     * Table form; variant is fixed at 0.
     */
    public WrappedComposable(List destinations, int contentPaddingHorizontal, Function1 onBannerNavigate, int flags) {
        this.variant = 0;
        this.items = destinations;
        this.param = contentPaddingHorizontal;
        this.callback = onBannerNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // The table's changed mask always derives from 1, because param holds its padding
                // here.
                int changed = ComposeUtils.updateChangedFlags(1);
                BaseTable.table(this.items, this.param, this.callback, composer, changed);
                break;
            case 1:
                num.intValue();
                // param is OR-ed with 1 first, so a mask of 4 becomes 5.
                int changed2 = ComposeUtils.updateChangedFlags(this.param | 1);
                RaffleComponents.CompetitionPager(this.items, this.callback, composer, changed2);
                break;
            default:
                num.getClass();
                int changed3 = ComposeUtils.updateChangedFlags(this.param | 1);
                CompetitionStatsUi.PrizeList(this.items, this.callback, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Pager or prize-list form. A variant of 0 here would send the changed mask to the table as
     * padding.
     */
    public WrappedComposable(List visibleItems, Function1 speakText, int changed, int variant) {
        this.variant = variant;
        this.items = visibleItems;
        this.callback = speakText;
        this.param = changed;
    }
}
