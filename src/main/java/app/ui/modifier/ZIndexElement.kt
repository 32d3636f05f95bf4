/*
 * Modifier element that creates ZIndexNode instances and copies its zIndex into them on create and
 * on update. Two elements are equal when their float values are equal.
 */
package app.ui.modifier

import app.layout.ModifierNodeElement

class ZIndexElement(
    val zIndex: Float,
) : ModifierNodeElement<ZIndexNode>() {

    override fun create(): ZIndexNode {
        val node = ZIndexNode()
        node.zIndex = zIndex
        return node
    }

    override fun update(node: ZIndexNode) {
        node.zIndex = zIndex
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false
        // Using compareTo makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (zIndex.compareTo(other.zIndex) != 0) return false
        return true
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
