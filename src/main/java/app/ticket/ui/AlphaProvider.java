/*
 * Computes a float for an item: 1.0 when the current page is either this item's page or page 0 and
 * the selected value equals this item's index, otherwise 0.8.
 */
package app.ticket.ui;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AlphaProvider implements Function0 {
    public final int pageIndex;
    public final int selectedIndex;
    public final Lazy currentPage;
    public final Lazy selectedState;

    public AlphaProvider(int pageIndex, int selectedIndex, Lazy currentPage, Lazy selectedState) {
        this.pageIndex = pageIndex;
        this.selectedIndex = selectedIndex;
        this.currentPage = currentPage;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // Both Lazy values are read on every call, so the result follows their latest state. For
        // example, pageIndex 3, current page 0, selection 2 and selectedIndex 2 give 1.0, while
        // current page 1 gives 0.8.
        boolean highlighted = CollectionsKt.listOf(new Integer[]{Integer.valueOf(this.pageIndex), 0}).contains(Integer.valueOf(((Number) this.currentPage.getValue()).intValue())) && ((Number) this.selectedState.getValue()).intValue() == this.selectedIndex;
        return Float.valueOf(highlighted ? 1.0f : 0.8f);
    }
}
