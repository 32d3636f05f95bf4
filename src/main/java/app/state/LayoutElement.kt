/*
 * Builds the modifier element that creates a MeasureNode, or updates an existing one, with the
 * given FlowSource and measuring block. The node's direction is always set to vertical. Compose
 * uses equals and hashCode to decide whether to call update.
 */
package app.state

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.coroutines.Orientation

internal class LayoutElement<T>(
    val state: FlowSource,
    val block: (IntSize, Constraints) -> Pair<ContentState, T>
) : ModifierNodeElement<MeasureNode>() {

    override fun create(): MeasureNode {
        return MeasureNode().also {
            it.state = state
            it.content = block
            it.direction = Orientation.Vertical
        }
    }

    override fun update(node: MeasureNode) {
        node.state = state
        node.content = block
        node.direction = Orientation.Vertical
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutElement<*>) return false

        if (state != other.state) return false
        // The block is compared by reference, so a new lambda instance on each recomposition
        // counts as a changed element and triggers update.
        if (block !== other.block) return false
        if (Orientation.Vertical !== Orientation.Vertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }
}
