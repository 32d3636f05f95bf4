/*
 * Reads one value from a lazy list's scroll state on each invoke, with variant choosing which
 * value.
 */
package app.ticket.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LensValueProvider implements Function0 {
    public final int variant;
    public final LazyListState itemBounds;

    public LensValueProvider(LazyListState itemBounds, int variant) {
        this.variant = variant;
        this.itemBounds = itemBounds;
    }

    @Override
    public final Object invoke() {
        LazyListState bounds = this.itemBounds;
        // Variants 0 and 2 return the first visible index, 1 its scroll offset, 3 the total item
        // count, and any other value a Pair. For example, index 4 with offset 120 gives Pair(4,
        // 120).
        switch (this.variant) {
            case 0:
                return Integer.valueOf(bounds.getFirstVisibleItemIndex());
            case 1:
                return Integer.valueOf(bounds.getFirstVisibleItemScrollOffset());
            case 2:
                return Integer.valueOf(bounds.getFirstVisibleItemIndex());
            case 3:
                return Integer.valueOf(bounds.getLayoutInfo().getTotalItemsCount());
            default:
                return new Pair(bounds.getFirstVisibleItemIndex(), bounds.getFirstVisibleItemScrollOffset());
        }
    }
}
