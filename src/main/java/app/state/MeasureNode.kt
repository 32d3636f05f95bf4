/*
 * A layout modifier node that measures its child, then passes the child's size and the constraints
 * to content. Content returns a ContentState and an options value. When that state differs from
 * the FlowSource's current one, the node stores it and either commits the options under the
 * source's lock or publishes them. In every case it places the child through
 * ActionDispatcher.laysOut.
 */
package app.state

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.coroutines.Orientation

class MeasureNode : Modifier.Node(), LayoutModifierNode {
    override fun onReset() {
        hasMeasured = false
    }

    var hasMeasured = false
    var state: FlowSource? = null
    /**
     * Typed with Any? because the creating element is generic over the options type.
     */
    var content: ((IntSize, Constraints) -> Pair<ContentState, Any?>)? = null
    var direction: Orientation? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)

        // Outside lookahead this runs on every measure. During lookahead it runs only until
        // hasMeasured is set, and onReset clears that flag.
        if (!isLookingAhead || !hasMeasured) {
            val contentPlaceable =
                content!!.invoke(IntSize(placeable.width, placeable.height), constraints)
            val flowOut = state!!
            val fracPos = contentPlaceable.first
            val options = contentPlaceable.second

            // 仅在内容状态变化时更新
            if (flowOut.current() != fracPos) {
                flowOut.snapshot.value = fracPos

                // 能立即拿到锁时直接移动到目标位置, 否则只记录目标
                val lock = flowOut.guard.lock
                // tryLock keeps measurement from blocking. When the lock is busy, the options are
                // handed to publish instead of being committed here.
                val locked = lock.tryLock()
                if (locked) {
                    try {
                        val position = flowOut.stateSnapshot
                        val target = flowOut.current().measureFor(options)
                        // A NaN target from measureFor leaves the snapshot where it is, but commit
                        // still runs.
                        if (!target.isNaN()) {
                            StateSnapshot.update(position, target)
                            flowOut.publish(null)
                        }
                        flowOut.commit(options)
                    } finally {
                        lock.unlock()
                    }
                }
                if (!locked) {
                    flowOut.publish(options)
                }
            }
        }
        // This becomes true after any lookahead measure and stays true until onReset.
        hasMeasured = isLookingAhead || hasMeasured
        return layout(placeable.width, placeable.height) {
            ActionDispatcher.laysOut(this, this@measure, this@MeasureNode, placeable)
        }
    }
}
