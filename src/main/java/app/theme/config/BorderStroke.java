/*
 * Immutable value pairing a width in Dp with an int colour. equals, hashCode and toString all
 * depend on both fields, so equal strokes hash alike.
 */
package app.theme.config;

public final class BorderStroke {
    /**
     * NaN is treated as the unspecified width. toString prints it as Dp.Unspecified, and
     * Float.compare makes two NaN widths equal.
     */
    public final float width;
    public final int color;

    public BorderStroke(int color, float width) {
        this.width = width;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke that = (BorderStroke) other;
        // Widths are compared as Dp values (Float.compare), as Dp.equals does.
        if (Float.compare(this.width, that.width) == 0 && this.color == that.color) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Colour hash plus 31 times the width hash. Widths of 0.0 and -0.0 compare unequal, so
        // they may hash differently.
        return Integer.hashCode(this.color) + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // A width of 2.0 prints as 2.0.dp, because the float's own string is followed by the unit
        // suffix.
        return "BorderStrokeNative(width=" + (Float.isNaN(this.width) ? "Dp.Unspecified" : this.width + ".dp") + ", color=" + this.color + ")";
    }
}
