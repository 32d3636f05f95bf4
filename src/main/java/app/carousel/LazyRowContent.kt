/*
 * Turns a list of items into a function over g_2 that calls s with count, a fixed
 * SwitchFunction1(0) key, and the item content wrapped in PrizePagerContent.
 */
package app.carousel

import app.competition.ui.SwitchFunction1
import app.actions2.PrizePagerContent
import j0.g_2
import u1.c_2

class LazyRowContent(
    private val items: List<Any>,
    private val count: Int,
    private val itemContent: (Any) -> Unit,
    private val kind: Int
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        // Kind 0 selects PrizePagerContent variant 1, and any other kind selects variant 2. The
        // branches differ only in that argument and the integer passed to c_2.
        when (kind) {
            0 -> scope.s(
                count = count,
                key = SwitchFunction1(0),
                itemContent = c_2(
                    PrizePagerContent(items, itemContent, 1),
                    true,
                    1_620_511_779
                )
            )
            else -> scope.s(
                count = count,
                key = SwitchFunction1(0),
                itemContent = c_2(
                    PrizePagerContent(items, itemContent, 2),
                    true,
                    1_308_031_011
                )
            )
        }
    }
}
