/*
 * Computes a list index from the current scroll position of a LazyListState and returns it boxed
 * as an Integer. Both variants clamp the answer to the range 0 through count - 1, treating a count
 * below 1 as a single position. Both can locate the visible item whose middle is nearest the
 * viewport center. Variant 0 halves that item's index and jumps to the last index once the list is
 * scrolled to its end. Any other variant divides the index by four and returns the last index
 * whenever the list cannot scroll further forward.
 */
package app.rewards2;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScrollTargetIndex implements Function0 {
    public final int variant;
    /**
     * The number of target positions. A count of 0 or less makes maxIndex 0, so every variant then
     * returns 0.
     */
    public final int count;
    public final LazyListState listState;

    public ScrollTargetIndex(int count, LazyListState listState, int variant) {
        this.variant = variant;
        this.count = count;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    int maxIndex = count - 1;
                    int result = 0;
                    if (maxIndex < 0) {
                        maxIndex = 0;
                    }
                    // With maxIndex 0, every clamp would give 0 anyway, so this branch returns 0
                    // without touching the layout when count is 1 or less.
                    if (maxIndex != 0) {
                        LazyListState listState = this.listState;
                        LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                        List items = layoutInfo.getVisibleItemsInfo();
                        if (!items.isEmpty()) {
                            int total = layoutInfo.getTotalItemsCount();
                            int lastVisible = ((LazyListItemInfo) CollectionsKt.last(items)).getIndex();
                            // scrolled is 1 when the first visible item is past index 0 or offset
                            // within itself, and 0 at the very top. A list whose items all fit,
                            // and which sits at the top, therefore falls through to the center
                            // search instead of returning maxIndex.
                            int scrolled = listState.getFirstVisibleItemIndex() <= 0 && listState.getFirstVisibleItemScrollOffset() <= 0 ? 0 : 1;
                            // Once lastVisible reaches total - 1 and either firstVisibleItemIndex or firstVisibleItemScrollOffset is
                            // positive, the result is maxIndex directly.
                            if (lastVisible >= total - 1 && scrolled != 0) {
                                result = maxIndex;
                            } else {
                                // The distance used below is |size/2 + offset - center|. For example, viewport start 0
                                // and end 1000 give center 500, and an item with offset 300 and size 400
                                // scores 0.
                                int center = (layoutInfo.getViewportStartOffset() + layoutInfo.getViewportEndOffset()) / 2;
                                // Pick the visible item whose middle lies closest to the viewport center
                                Iterator iterator = items.iterator();
                                Object closest;
                                if (!iterator.hasNext()) {
                                    closest = null;
                                } else {
                                    closest = iterator.next();
                                    // With a single visible item, no distance is computed and that
                                    // item is taken as closest. Ties keep the earlier item,
                                    // because only a strictly smaller distance replaces the best.
                                    if (iterator.hasNext()) {
                                        LazyListItemInfo firstItem = (LazyListItemInfo) closest;
                                        int offset = firstItem.getOffset();
                                        int bestDistance = Math.abs(firstItem.getSize() / 2 + offset - center);
                                        do {
                                            Object next = iterator.next();
                                            LazyListItemInfo item = (LazyListItemInfo) next;
                                            int itemOffset = item.getOffset();
                                            int distance = Math.abs(item.getSize() / 2 + itemOffset - center);
                                            if (bestDistance > distance) {
                                                closest = next;
                                                bestDistance = distance;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                LazyListItemInfo closestItem = (LazyListItemInfo) closest;
                                // The index is halved with integer division, then clamped. Count 5
                                // gives maxIndex 4, so a closest index of 7 gives 3, while index
                                // 11 gives 5, clamped to 4.
                                result = RangesKt.coerceIn((closestItem != null ? closestItem.getIndex() : 0) / 2, 0, maxIndex);
                            }
                        }
                    }
                    // result stays 0 when maxIndex is 0 or when no items are visible.
                    return result;
                }
            default:
                {
                    // Unlike variant 0, this branch neither returns early for a small count nor
                    // checks whether the list is at its top.
                    int maxIndex = count - 1;
                    if (maxIndex < 0) {
                        maxIndex = 0;
                    }
                    LazyListState listState = this.listState;
                    // When canScrollForward is false, the layout is not read and maxIndex itself is returned.
                    // An empty item list gives 0.
                    if (listState.getCanScrollForward()) {
                        LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                        int center = (layoutInfo.getViewportStartOffset() + layoutInfo.getViewportEndOffset()) / 2;
                        // Pick the visible item whose middle lies closest to the viewport center
                        Iterator iterator = layoutInfo.getVisibleItemsInfo().iterator();
                        Object closest;
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            if (iterator.hasNext()) {
                                LazyListItemInfo firstItem = (LazyListItemInfo) closest;
                                int offset = firstItem.getOffset();
                                int bestDistance = Math.abs(firstItem.getSize() / 2 + offset - center);
                                do {
                                    Object next = iterator.next();
                                    LazyListItemInfo item = (LazyListItemInfo) next;
                                    int itemOffset = item.getOffset();
                                    int distance = Math.abs(item.getSize() / 2 + itemOffset - center);
                                    if (bestDistance > distance) {
                                        closest = next;
                                        bestDistance = distance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        LazyListItemInfo closestItem = (LazyListItemInfo) closest;
                        // The same search as variant 0, but the index is divided by four. Count 3
                        // gives maxIndex 2, so closest index 9 gives 2 and closest index 5 gives
                        // 1.
                        maxIndex = RangesKt.coerceIn((closestItem != null ? closestItem.getIndex() : 0) / 4, 0, maxIndex);
                    }
                    return maxIndex;
                }
        }
    }
}
