/*
 * Holds a fixed glow colour and default padding for overscroll drawing. There are no constructor
 * parameters, so every instance carries the same values and equals any other instance of exactly
 * this class.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes are compared exactly, so an instance of a subclass never equals this one.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        else {
            val other = other as OverscrollConfiguration
            when {
                this.glowColor != other.glowColor -> return false
            }
            return this.drawPadding == other.drawPadding
        }
    }

    override fun hashCode(): Int {
        var hash = glowColor.hashCode()
        hash = hash * 31 + this.drawPadding.hashCode()
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder(
            "OverscrollConfiguration(glowColor=" +
                this.glowColor +
                ", drawPadding=",
        )
        sb.append(this.drawPadding)
        sb.append(')')
        return sb.toString()
    }
}
