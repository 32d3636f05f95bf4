/*
 * Holds four nullable, mutable drawing objects (a bitmap, a canvas, a draw scope and a path) and
 * gives them value equality, hashing and a readable string. equals and hashCode read the same four
 * fields, so two caches that compare equal also hash alike. Because the fields are vars, a cache's
 * hash changes whenever any field is reassigned.
 */
package app.ui2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class BorderCache {
    var imageBitmap: ImageBitmap? = null
    var canvas: Canvas? = null
    var canvasDrawScope: CanvasDrawScope? = null
    var borderPath: Path? = null

    /**
     * Compares the fields one at a time with == and returns false at the first mismatch, so two
     * fields that are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false
        else {
            when {
                this.imageBitmap == other.imageBitmap -> Unit
                else -> return false
            }
            when {
                this.canvas == other.canvas -> Unit
                else -> return false
            }
            when {
                this.canvasDrawScope == other.canvasDrawScope -> Unit
                else -> return false
            }
            when {
                this.borderPath == other.borderPath -> Unit
                else -> return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a cache with all four fields unset hashes to 0.
        var result = imageBitmap?.hashCode() ?: 0
        result = result * 31 + (canvas?.hashCode() ?: 0)
        result = result * 31 + (canvasDrawScope?.hashCode() ?: 0)
        return result * 31 + (borderPath?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "BorderCache(imageBitmap=" +
            this.imageBitmap +
            ", canvas=" +
            this.canvas +
            ", canvasDrawScope=" +
            this.canvasDrawScope +
            ", borderPath=" +
            this.borderPath +
            ')'
}
