package app.actions

import g0.a_2
import m0.y_2

/**
 * Kind 4 first calls i(), then s() with the page from j(page) and a zero offset. Kinds not listed
 * fall through to r(page).
 */
class PageScrollAction(private val pagerState: y_2, private val page: Int, private val kind: Int) {
  suspend fun perform() {
    when (kind) {
      0, 1, 2, 3, 5, 6, 7, 8 -> pagerState.g(page)
      4 -> {
        pagerState.i()
        val pageOffsetFraction = 0.0
        if (!(pageOffsetFraction in -0.5..0.5)) {
          a_2.a("pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5")
        }
        pagerState.s(pagerState.j(page), 0.0f, true)
      }
      else -> pagerState.r(page)
    }
  }
}
