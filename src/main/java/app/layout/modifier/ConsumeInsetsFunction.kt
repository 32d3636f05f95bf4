/*
 * Walks InsetsConsumingNode instances in one of two modes chosen by kind. Mode 0 pushes the
 * owner's insets into each visited node and skips that node's subtree. Any other kind copies the
 * visited node's insets into the owner and returns false.
 */
package app.layout.modifier

import app.ui.TraversalControl

class ConsumeInsetsFunction(
    val owner: InsetsConsumingNode,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val node = p1 as InsetsConsumingNode

        return when (kind) {
            0 -> {
                // updateConsumed runs only when the value actually changes.
                if (node.consumed != owner.insets) {
                    node.consumed = owner.insets
                    node.updateConsumed()
                }
                TraversalControl.SkipSubtreeAndContinueTraversal
            }
            else -> {
                owner.consumed = node.insets
                false
            }
        }
    }
}
