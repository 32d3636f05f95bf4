/*
 * Holds three integer ids for one statistic: icon, value and label. Equality and hashing use all
 * three, so two instances built from the same ids are equal.
 */
package app.mirivio;

public final class TrustStat {
    public final int icon;
    public final int label;
    public final int value;

    /**
     * The parameter order is icon, value, label, which differs from the field order.
     */
    public TrustStat(int icon, int value, int label) {
        this.icon = icon;
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustStat)) {
            return false;
        }
        TrustStat trustStat = (TrustStat) obj;
        return this.icon == trustStat.icon && this.value == trustStat.value && this.label == trustStat.label;
    }

    @Override
    public final int hashCode() {
        // Example: icon 1, value 2, label 3 hash to (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.label) + (Integer.hashCode(this.icon) * 31 + Integer.hashCode(this.value)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrustStat(icon=").append(this.icon).append(", value=").append(this.value).append(", label=");
        return sb.append(this.label).append(")").toString();
    }
}
