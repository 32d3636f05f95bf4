package app.actions

import androidx.compose.foundation.pager.PagerState

/**
 * Kind 4 (scrollToPage inlined, with its pageOffsetFraction check) and kinds not listed jump to
 * the page; the listed kinds animate to it.
 */
class PageScrollAction(private val pagerState: PagerState, private val page: Int, private val kind: Int) {
  suspend fun perform() {
    when (kind) {
      0, 1, 2, 3, 5, 6, 7, 8 -> pagerState.animateScrollToPage(page)
      4 -> pagerState.scrollToPage(page)
      else -> pagerState.scrollToPage(page)
    }
  }
}
