/*
 * Wraps a callback in a modifier element whose equality depends on the callback's identity. The
 * node is created holding the callback, and update reassigns it only when a different function
 * instance arrives.
 */
package app.layout.modifier

import app.ui.ModifierNodeElement
import app.ui.modifier.NodeBase

internal class FunctionModifierElement(
    val callback: (Any?) -> Any?
) : ModifierNodeElement<NodeBase>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Identity comparison means two separate but equivalent lambda instances count as
        // different elements.
        return other is FunctionModifierElement && other.callback === callback
    }

    override fun create(): NodeBase {
        return FunctionModifierNode().apply { callback = this@FunctionModifierElement.callback }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun update(node: NodeBase) {
        with(node as FunctionModifierNode) {
            if (callback !== this@FunctionModifierElement.callback)
                callback = this@FunctionModifierElement.callback
        }
    }
}
