package app.ui4;

/**
 * Four insets, one per side. equals compares each side as Dp values (Float.compare), while hashCode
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
        return Float.compare(this.start, insets.start) == 0 && Float.compare(this.top, insets.top) == 0 && Float.compare(this.end, insets.end) == 0 && Float.compare(this.bottom, insets.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.start) * 31;
        return Float.hashCode(this.bottom) + ((hashCode + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31;
    }
}
