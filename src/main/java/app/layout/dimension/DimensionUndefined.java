/*
 * Singleton marker for an undefined dimension, built on base value 0 and printed as
 * Dimension.Undefined.
 */
package app.layout.dimension;

import app.core.TypefaceCompatBase;

public final class DimensionUndefined extends TypefaceCompatBase {

    public static final DimensionUndefined INSTANCE = new DimensionUndefined();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }

    public DimensionUndefined() {
        // Passes 0 to the base constructor, as Pixels does.
        super(0);
    }
}
