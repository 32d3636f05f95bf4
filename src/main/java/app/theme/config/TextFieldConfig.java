/*
 * Holds no state: all TextFieldConfig instances are equal and share one hash and one fixed string.
 * The values are derived from seven colour and drawable resource ids.
 */
package app.theme.config;

import com.melrorel.winyourdreamcar.R;

public final class TextFieldConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines six resource ids in order using multiplier 31. Swapping their order changes the
        // result.
        int combined = (((((Integer.hashCode(R.color.colorDarkGray) * 31 + Integer.hashCode(R.color.error)) * 31 + Integer.hashCode(R.drawable.eye)) * 31 + Integer.hashCode(R.drawable.blind)) * 31 + Integer.hashCode(R.color.elevation_divider)) * 31 + Integer.hashCode(R.color.primary)) * 31;
        // The seventh id is added unmultiplied, so the hash is identical for every instance.
        return Integer.hashCode(R.color.subtitle_color) + combined;
    }

    @Override
    public final String toString() {
        return "TextFieldConfig(labelColor=2131099757, errorColor=2131099809, showIcon=2131231072, hideIcon=2131230878, borderColor=2131099806, borderSelectedColor=2131099927, hintColor=2131099987)";
    }

}
