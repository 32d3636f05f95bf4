/*
 * Builds and refreshes a BackgroundNode from a color, an optional brush and a shape. create copies
 * the values into a new node and marks its size as unknown, so the first draw builds a fresh
 * outline. update copies the values again. It requests a layout invalidation only when the shape
 * has changed, and it requests a redraw every time.
 */
package app.ui2

import app.ui.graphics.AppColors
import app.ui.graphics.Brush
import app.ui.graphics.Shape2
import app.ui.modifier.ModifierNodeElement
import app.ui.node.LayoutInvalidator

internal class BackgroundElement(
    val color: Long = AppColors.Unspecified,
    val brush: Brush? = null,
    val shape: Shape2,
) : ModifierNodeElement<BackgroundNode>() {
    /**
     * Alpha is fixed at 1 for every element, so it never makes two elements unequal, even though
     * equals and hashCode both include it.
     */
    val alpha: Float = 1.0f

    override fun equals(other: Any?): Boolean {
        val element = other as? BackgroundElement ?: return false
        return color == element.color && brush == element.brush && alpha == element.alpha && shape == element.shape
    }

    /**
     * Combines the four fields in the same order that equals compares them, so equal elements
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode() * 31
        result = (result + (brush?.hashCode() ?: 0)) * 31
        result = (result + alpha.hashCode()) * 31
        return shape.hashCode() + result
    }

    override fun create(): BackgroundNode {
        val node = BackgroundNode()
        node.color = this.color
        node.brush = this.brush
        node.alpha = this.alpha
        node.shape = this.shape
        // Both halves hold NaN bits: size not known yet
        node.lastSize = 9205357640488583168L
        return node
    }

    override fun update(node: BackgroundNode) {
        node.color = this.color
        node.brush = this.brush
        node.alpha = this.alpha
        if (node.shape != shape) {
            node.shape = this.shape
            LayoutInvalidator.invalidate(node)
        }
        LayoutInvalidator.invalidateDraw(node)
    }
}
