/*
 * Recomposition entry for the prize lazy list. It holds the prize list, click handler, item size
 * and item content, and when invoked with a Composer it calls PrizeListScreen.PrizeLazyList again
 * with them. The stored changed flags, with bit 0 set, replace the ignored second argument.
 */
package app.competition.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import androidx.compose.runtime.Composer;

import app.composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsContent implements Function2 {

    public final List prizes;
    public final Function1 onPrizeClick;
    public final float itemSize;
    public final ComposableContent itemContent;
    /**
     * Changed flags of the original call; for example, 0 becomes 1 before it reaches
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ListItemsContent(List prizes, Function1 onPrizeClick, float itemSize, ComposableContent itemContent, int changedFlags) {
        this.prizes = prizes;
        this.onPrizeClick = onPrizeClick;
        this.itemSize = itemSize;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        PrizeListScreen.PrizeLazyList(this.prizes, this.onPrizeClick, this.itemSize, this.itemContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
