/*
 * Immutable pair of doubles used as a FilterKey, with value equality and a hash built from both
 * bounds.
 */
package app.category;

public final class DoubleRange implements FilterKey {
    /**
     * a holds the lower bound and b the upper one; the constructor does not check that lower is at
     * most upper.
     */
    public final double a;
    public final double b;

    public DoubleRange(double lower, double upper) {
        this.a = lower;
        this.b = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleRange)) {
            return false;
        }
        DoubleRange doubleRange = (DoubleRange) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode in hashCode.
        return Double.compare(this.a, doubleRange.a) == 0 && Double.compare(this.b, doubleRange.b) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.b) + (Double.hashCode(this.a) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(lower=");
        sb.append(this.a);
        sb.append(", upper=");
        sb.append(this.b);
        sb.append(")");
        return sb.toString();
    }
}
