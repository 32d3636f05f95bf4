package app.lifestyle;

import t2.HashUtils;

/**
 * Value type that compares equal only when value, label and icon all match.
 */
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
        // This must stay consistent with equals: it mixes the same three fields that equals
        // compares.
        return Integer.hashCode(this.icon) + HashUtils.combine(this.label, Integer.hashCode(this.value) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("FooterMetric(value=", ", label=", this.value, this.label, ", icon=");
        return com.google.android.gms.internal.measurement.a_2.g(this.icon, ")", sb);
    }
}
