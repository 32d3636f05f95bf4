/*
 * Holds no state, so every TextConfig equals every other one. hashCode and toString return fixed
 * values built from the darkText colour resource.
 */
package app.theme.config;

import com.melrorel.winyourdreamcar.R;

public final class TextConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, which keeps it consistent with equals treating all
        // instances as equal.
        return Integer.hashCode(R.color.darkText);
    }

    @Override
    public final String toString() {
        return "TextConfig(textColor=2131099791)";
    }

}
