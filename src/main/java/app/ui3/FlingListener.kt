/*
 * Reports each vertical pre-scroll delta, negated, to its SwipeState, while the nested child still
 * receives the whole delta.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class FlingListener(val owner: SwipeState) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A delta of y = 30 reaches applyDrag as -30.
        owner.applyDrag(-available.y)
        // Nothing is consumed: a zero offset.
        return Offset.Zero
    }
}
