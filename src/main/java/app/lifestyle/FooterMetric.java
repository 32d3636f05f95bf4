/*
 * Value holder for three ints, with equality, hashing and text form all based on every field. The
 * constructor order is value, label, icon, the reverse of the field declaration order.
 */
package app.lifestyle;


public final class FooterMetric {
    public final int icon;
    public final int label;
    public final int value;

    public FooterMetric(int value, int label, int icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FooterMetric) {
                FooterMetric footerMetric = (FooterMetric) obj;
                if (this.value == footerMetric.value && this.label == footerMetric.label && this.icon == footerMetric.icon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (value*31 + label)*31 + icon, with int overflow wrapping; value 1, label 2,
        // icon 3 gives 1026.
        return Integer.hashCode(this.icon) + (Integer.hashCode(this.value) * 31 + this.label) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as FooterMetric(value=1, label=2, icon=3).
        StringBuilder sb = new StringBuilder("FooterMetric(value=").append(this.value).append(", label=").append(this.label).append(", icon=");
        return sb.append(this.icon).append(")").toString();
    }
}
