/*
 * An immutable holder for twenty-four long values named after theme color roles plus one
 * ExtraColors reference, with value-based equality. It is filled once through the constructor and
 * then only read. equals compares each long with == and the extras with Objects.equals. hashCode
 * folds a subset of the same longs with the multiply-by-31 scheme, so two equal palettes always
 * hash alike, while palettes that differ only in the left-out fields collide.
 */
package app.ui4;

public final class PaletteColors {
    public final long primary;

    public final long onPrimary;

    public final long secondary;

    public final long onSecondary;

    public final long background;

    public final long onBackground;

    public final long surface;

    public final long onSurface;

    public final long error;

    public final long onError;

    public final long tertiary;

    public final long onTertiary;

    public final long outline;

    public final long inverseSurface;

    public final long scrim;

    public final long surfaceVariant;

    public final long surfaceTint;

    public final long inversePrimary;

    public final long container;

    public final long onContainer;

    public final long disabled;

    public final long onDisabled;

    public final long shadow;

    public final long hover;

    /**
     * The only reference field. Objects.equals makes two null extras count as equal, and hashCode
     * never reads it.
     */
    public final ExtraColors extras;

    /**
     * Takes the values in the order the fields are declared, ending with extras. No value is
     * checked, and the extras reference is stored as given.
     */
    public PaletteColors(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground, long surface, long onSurface, long error, long onError, long tertiary, long onTertiary, long outline, long inverseSurface, long scrim, long surfaceVariant, long surfaceTint, long inversePrimary, long container, long onContainer, long disabled, long onDisabled, long shadow, long hover, ExtraColors extras) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.outline = outline;
        this.inverseSurface = inverseSurface;
        this.scrim = scrim;
        this.surfaceVariant = surfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inversePrimary = inversePrimary;
        this.container = container;
        this.onContainer = onContainer;
        this.disabled = disabled;
        this.onDisabled = onDisabled;
        this.shadow = shadow;
        this.hover = hover;
        this.extras = extras;
    }


    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        // Because the class is final, no subclass can break symmetry.
        if (!(other  instanceof PaletteColors)) {
            return false;
        } else {
            PaletteColors that = (PaletteColors)other;
            // All fields are compared. hashCode leaves out onBackground, hover and extras, which
            // stays consistent with equals because equal palettes still hash alike.
            return this.primary == that.primary && this.onPrimary == that.onPrimary && this.secondary == that.secondary && this.onSecondary == that.onSecondary && this.background == that.background && this.onBackground == that.onBackground && this.surface == that.surface && this.onSurface == that.onSurface && this.error == that.error && this.onError == that.onError && this.tertiary == that.tertiary && this.onTertiary == that.onTertiary && this.outline == that.outline && this.inverseSurface == that.inverseSurface && this.scrim == that.scrim && this.surfaceVariant == that.surfaceVariant && this.surfaceTint == that.surfaceTint && this.inversePrimary == that.inversePrimary && this.container == that.container && this.onContainer == that.onContainer && this.disabled == that.disabled && this.onDisabled == that.onDisabled && this.shadow == that.shadow && this.hover == that.hover && java.util.Objects.equals(this.extras, that.extras);
        }
    }


    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
        kotlin.ULong.Companion unsignedCompanion = kotlin.ULong.Companion;
        // Folds the fields of equals except onBackground, hover and extras, starting from Long.hashCode(primary)
        // * 31 and passing 31 at each step.
        int result = ((((((((((((((((((((Long.hashCode(this.primary) * 31 + Long.hashCode(this.onPrimary)) * 31 + Long.hashCode(this.secondary)) * 31 + Long.hashCode(this.onSecondary)) * 31 + Long.hashCode(this.background)) * 31 + Long.hashCode(this.surface)) * 31 + Long.hashCode(this.onSurface)) * 31 + Long.hashCode(this.error)) * 31 +
                Long.hashCode(this.onError)) * 31 + Long.hashCode(this.tertiary)) * 31 + Long.hashCode(this.onTertiary)) * 31 + Long.hashCode(this.outline)) * 31 + Long.hashCode(this.inverseSurface)) * 31 + Long.hashCode(this.scrim)) * 31 + Long.hashCode(this.surfaceVariant)) * 31 +
                Long.hashCode(this.surfaceTint)) * 31 + Long.hashCode(this.inversePrimary)) * 31 + Long.hashCode(this.container)) * 31 + Long.hashCode(this.onContainer)) * 31 + Long.hashCode(this.disabled)) * 31 + Long.hashCode(this.onDisabled)) * 31;
        // shadow is added last without a further multiply. For example, a palette whose every long
        // is 0 hashes to 0, and with only shadow set to 1 it hashes to 1, since Long.hashCode(1)
        // is 1.
        return Long.hashCode(this.shadow) + result;
    }
}
