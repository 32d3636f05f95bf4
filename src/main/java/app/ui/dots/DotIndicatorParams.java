/*
 * Immutable width, height and color for one dot state, with value equality. equals compares width
 * and height through h_2.c and color through c0_2.d; hashCode mixes width, height and color with
 * multiplier 31; toString formats each field through h_2.d and c0_2.j.
 */
package app.ui.dots;

import androidx.compose.ui.graphics.Color;

import y3.h_2;

public final class DotIndicatorParams {
    public final float width;
    public final float height;
    public final long color;

    public DotIndicatorParams(final float width, final float height, final long color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof DotIndicatorParams)) {
            return false;
        }
        final DotIndicatorParams dotIndicatorParams = (DotIndicatorParams) obj;
        if (!h_2.c(this.width, dotIndicatorParams.width) || !h_2.c(this.height, dotIndicatorParams.height)) {
            return false;
        }
        if (!c0_2.d(this.color, dotIndicatorParams.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects must give equal hashes, so any field added to equals has to be mixed in
        // here as well.
        return Long.hashCode(this.color) + t2.a_2.d(this.height, Float.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        final String widthText = h_2.d(this.width);
        final String heightText = h_2.d(this.height);
        final String colorText = c0_2.j(this.color);
        return com.google.android.gms.internal.measurement.a_2.k(
                h1.u2_2.n("DotIndicator(width=", widthText, ", height=", heightText, ", color="), colorText, ")");
    }
}
