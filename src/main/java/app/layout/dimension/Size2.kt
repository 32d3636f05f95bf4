/*
 * Pairs a width and a height as a value type, with a shared constant for an unknown size.
 */
package app.layout.dimension

import app.core.TypefaceCompatBase

internal data class Size2(
    val width : TypefaceCompatBase,
    val height : TypefaceCompatBase,
) {

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * Despite its name, ZERO holds UNDEFINED on both sides rather than a measured zero.
         */
        internal val ZERO: Size2 = Size2(
            width = DimensionUndefined.UNDEFINED,
            height = DimensionUndefined.UNDEFINED,
        )
    }
}
