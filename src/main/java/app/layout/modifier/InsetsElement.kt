/*
 * Modifier element keyed on an InsetsSpec, compared by the spec's own equals and hash. create
 * builds an InsetsNode holding the spec, and update overwrites the node's insets every time.
 */
package app.layout.modifier

import app.di2.ModuleDispatcher
import app.ui.ModifierNodeElement
import app.ui.modifier.NodeBase

internal class InsetsElement(
    val insets: InsetsSpec,
    edges: ModuleDispatcher
) : ModifierNodeElement<NodeBase>() {
    override fun equals(other: Any?): Boolean {
        return other is InsetsElement && insets == other.insets
    }

    override fun create(): NodeBase {
        return InsetsNode().apply { insets = this@InsetsElement.insets }
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override fun update(node: NodeBase) {
        (node as InsetsNode).insets = insets
    }
}
