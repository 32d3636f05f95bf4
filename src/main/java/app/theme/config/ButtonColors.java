/*
 * Immutable set of three int colours for a button. The disabled alpha is fixed at 0.5, so that
 * value is the same for every instance.
 */
package app.theme.config;

public final class ButtonColors {
    public final int backgroundColor;
    public final int contentColor;
    public final int disabledContentColor;

    public ButtonColors(int backgroundColor, int contentColor, int disabledContentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
    }

    // Bit 2 of the mask keeps the source's content color instead of the given one
    public static ButtonColors copy(ButtonColors source, int backgroundColor, int contentColor, int mask) {
        int contentColor2 = (mask & 2) != 0 ? source.contentColor : contentColor;
        int disabledContentColor = source.disabledContentColor;
        // Any null source has already thrown while its fields were read on the lines above.
        source.getClass();
        return new ButtonColors(backgroundColor, contentColor2, disabledContentColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors that = (ButtonColors) other;
        // The 0.5 comparison always succeeds, so equality depends only on the three colours.
        if (this.backgroundColor == that.backgroundColor && this.contentColor == that.contentColor && this.disabledContentColor == that.disabledContentColor && Float.compare(0.5f, 0.5f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds background, content and disabled colour in that order with multiplier 31. The
        // constant alpha hash is added last, which keeps the result consistent with equals.
        return Float.hashCode(0.5f) + (((Integer.hashCode(this.backgroundColor) * 31 + Integer.hashCode(this.contentColor)) * 31 + Integer.hashCode(this.disabledContentColor)) * 31);
    }

    @Override
    public final String toString() {
        return "ButtonConfigColors(background=" + this.backgroundColor + ", contentColor=" + this.contentColor + ", disabledContentColor=" + this.disabledContentColor + ", disabledAlpha=0.5)";
    }
}
