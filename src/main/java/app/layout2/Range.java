/*
 * Fixed min and max bounds, with a mutable value and resolved flag that start as 0 and false.
 */
package app.layout2;

public final class Range {
    public final float min;
    public final float max;
    public boolean resolved;
    public float value;

    public Range(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
