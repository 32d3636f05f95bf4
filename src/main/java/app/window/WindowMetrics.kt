/*
 * Value holder for window bounds and density, with equality, hashing and text derived from both
 * fields.
 */
package app.window

import android.graphics.Rect
import app.window.geometry.WindowBounds

class WindowMetrics(val _bounds: WindowBounds, val density: Float) {

    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    /**
     * Returns a new Rect on each call, so changing it leaves these bounds untouched.
     */
    fun a(): Rect = Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val metrics = other as WindowMetrics
        return if (_bounds != metrics._bounds) false else density == metrics.density
    }

    /**
     * Matches equals: bounds hash h and density d give h*31 + d.hashCode().
     */
    override fun hashCode(): Int {
        return _bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("WindowMetrics(_bounds=")
        sb.append(_bounds)
        sb.append(", density=")
        sb.append(density)
        sb.append(')')
        return sb.toString()
    }
}
