package app.competition.ui2

import androidx.compose.foundation.lazy.LazyListState

class ScheduledPollCoroutine(private val source: LazyListState) {

    // Scrolls the list back to its first item.
    public suspend operator fun invoke() {
        // Jumps without animation; offset 0 aligns the first item's top edge.
        source.scrollToItem(0, 0)
    }
}
