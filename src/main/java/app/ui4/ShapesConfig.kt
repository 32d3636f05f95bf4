/*
 * Holds eight corner shapes, of which only small, medium and large can come from the caller. Each
 * of those three is replaced by its ShapeDefaults value when its bit is set in defaultsMask, and
 * the other five always come from ShapeDefaults. equals, hashCode and toString are written out
 * over all eight resolved fields. Two configs are therefore equal exactly when every resolved
 * shape is equal, whatever mask produced them.
 */
package app.ui4

import shape.CornerShape

/**
 * Bits 2, 4 and 8 of [defaultsMask] select the default small, medium and large shapes
 * instead of the given ones; the other shapes always use their defaults.
 */
class ShapesConfig(small: CornerShape, medium: CornerShape, large: CornerShape, defaultsMask: Int) {
    val extraSmall: CornerShape = ShapeDefaults.extraSmall
    /**
     * Example: defaultsMask 6 sets bits 2 and 4, so small and medium come from ShapeDefaults while
     * large keeps its argument; bit 1 and bits above 8 change nothing.
     */
    val small: CornerShape = if ((defaultsMask and 2) != 0) ShapeDefaults.small else small
    val medium: CornerShape = if ((defaultsMask and 4) != 0) ShapeDefaults.medium else medium
    val large: CornerShape = if ((defaultsMask and 8) != 0) ShapeDefaults.large else large
    val extraLarge: CornerShape = ShapeDefaults.extraLarge
    val largeIncreased: CornerShape = ShapeDefaults.largeIncreased
    val extraLargeIncreased: CornerShape = ShapeDefaults.extraLargeIncreased
    val extraExtraLarge: CornerShape = ShapeDefaults.extraExtraLarge

    /**
     * Equality is checked on the resolved shapes, so a default chosen through the mask equals the
     * same default passed in explicitly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShapesConfig) {
            return false
        }
        if (extraSmall != other.extraSmall) {
            return false
        }
        if (small != other.small) {
            return false
        }
        if (medium != other.medium) {
            return false
        }
        if (large != other.large) {
            return false
        }
        if (extraLarge != other.extraLarge) {
            return false
        }
        if (largeIncreased != other.largeIncreased) {
            return false
        }
        if (extraLargeIncreased != other.extraLargeIncreased) {
            return false
        }
        if (extraExtraLarge != other.extraExtraLarge) {
            return false
        }
        return true
    }

    /**
     * Folds the eight shape hashes in the same field order as equals, multiplying by 31 at each
     * step, so equal configs produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = result * 31 + small.hashCode()
        result = result * 31 + medium.hashCode()
        result = result * 31 + large.hashCode()
        result = result * 31 + extraLarge.hashCode()
        result = result * 31 + largeIncreased.hashCode()
        result = result * 31 + extraLargeIncreased.hashCode()
        result = result * 31 + extraExtraLarge.hashCode()
        return result
    }

    /**
     * The output is labelled Shapes and lists the fields in its own order, which differs from the
     * declaration order.
     */
    override fun toString(): String {
        return "Shapes(" +
                "extraSmall=$extraSmall, " +
                "small=$small, " +
                "medium=$medium, " +
                "large=$large, " +
                "largeIncreased=$largeIncreased, " +
                "extraLarge=$extraLarge, " +
                "extralargeIncreased=$extraLargeIncreased, " +
                "extraExtraLarge=$extraExtraLarge)"
    }
}
