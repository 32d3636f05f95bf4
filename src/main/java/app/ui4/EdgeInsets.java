package app.ui4;

import app.unit.DpValue;
import app.util.HashUtils;

/**
 * Four insets, one per side. equals compares each side through DpValue.dpEquals, while hashCode
 * folds the float hashes with multiplier 31 in start, top, end, bottom order.
 */
public final class EdgeInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets insets = (EdgeInsets) other;
        return DpValue.dpEquals(this.start, insets.start) && DpValue.dpEquals(this.top, insets.top) && DpValue.dpEquals(this.end, insets.end) && DpValue.dpEquals(this.bottom, insets.bottom);
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.start) * 31;
        return Float.hashCode(this.bottom) + HashUtils.mixFloat(this.end, HashUtils.mixFloat(this.top, hashCode, 31), 31);
    }
}
