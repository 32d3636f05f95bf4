/*
 * Strictly positive pixel size with value equality: two Pixels are equal exactly when their counts
 * match, and the count serves as both the hash code and the string form.
 */
package app.layout.dimension;

import app.core.TypefaceCompatBase;

public final class Pixels extends TypefaceCompatBase {
    public final int pixels;

    public Pixels(int px) {
        super(0);
        this.pixels = px;
        // A count of zero or below, for example Pixels(0), throws IllegalArgumentException, so no
        // Pixels is ever returned with a non-positive value.
        if (px > 0) {
            return;
        }
        throw new IllegalArgumentException("px must be > 0.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Pixels) && this.pixels == ((Pixels) obj).pixels) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(this.pixels);
    }
}
