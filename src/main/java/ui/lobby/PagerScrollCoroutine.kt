/*
 * Animates the pager one page from its current page: back when kind is 0, otherwise forward.
 */
package ui.lobby

import androidx.compose.foundation.pager.PagerState

// File: PagerScrollCoroutine
internal suspend fun pagerScrollCoroutine(kind: Int, state: PagerState) {
    val delta = if (kind == 0) -1 else 1
    val current = state.currentPage
    val target = current + delta
    state.animateScrollToPage(target)
}
