/*
 * Describes a painter-based node through five settings. h builds a fresh PainterNode holding them
 * all, and i copies them onto an existing node. i then calls b3.l_2.n only when painter.e()
 * changed, and always calls b3.l_2.m. Elements with equal settings are equal and hash alike.
 */
package app.content

import b3.e1
import i2.e0_2
import z2.l_2

class ContentPainterElement(
    val painter: PainterSource,
    val alignment: b2.d_2,
    val contentScale: l_2,
    val alpha: Float,
    val colorFilter: e0_2?,
) : e1() {

    override fun h(): b2.s {
        val node = PainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun i(element: b2.s) {
        val node = element as PainterNode
        // The old value must be read before node.painter is replaced; read afterwards, it would
        // compare the new painter with itself and never differ.
        val shouldInvalidateSize = !h2.j_2.a(node.painter.e(), painter.e())
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateSize) {
            b3.l_2.n(node)
        }

        // This runs on every update, even when only alpha or colorFilter changed.
        b3.l_2.m(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // A null colorFilter adds 0.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false

        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo makes NaN equal NaN and 0.0f differ from -0.0f, matching Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, " +
            "alignment=$alignment, contentScale=$contentScale, alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }
}
