package app.ui4;

/**
 * Colors are kept as packed long values and compared through i2.c0_2.d.
 */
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

    public final ExtraColors extras;

    /**
     * All 24 colors are long values, so swapped positional arguments compile without error; the
     * order must match the field list.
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
        if (!(other  instanceof PaletteColors)) {
            return false;
        } else {
            PaletteColors that = (PaletteColors)other;
            // onBackground, hover and extras are not compared, so palettes that differ only there
            // are equal. hashCode leaves out the same fields, which keeps it consistent with
            // equals; changing one requires the same change in the other.
            return i2.c0_2.d(this.primary, that.primary) && i2.c0_2.d(this.onPrimary , that.onPrimary) && i2.c0_2.d(this.secondary, that.secondary) && i2.c0_2.d(this.onSecondary, that.onSecondary) && i2.c0_2.d(this.background, that.background) && i2.c0_2.d(this.surface, that.surface) && i2.c0_2.d(this.onSurface, that.onSurface) && i2.c0_2.d(this.error, that.error) && i2.c0_2.d(this.onError, that.onError) && i2.c0_2.d(this.tertiary, that.tertiary) && i2.c0_2.d(this.onTertiary, that.onTertiary) && i2.c0_2.d(this.outline, that.outline) && i2.c0_2.d(this.inverseSurface, that.inverseSurface) && i2.c0_2.d(this.scrim , that.scrim) && i2.c0_2.d(this.surfaceVariant, that.surfaceVariant) && i2.c0_2.d(this.surfaceTint, that.surfaceTint) && i2.c0_2.d(this.inversePrimary, that.inversePrimary) && i2.c0_2.d(this.container, that.container) && i2.c0_2.d(this.onContainer, that.onContainer) && i2.c0_2.d(this.disabled, that.disabled) && i2.c0_2.d(this.onDisabled, that.onDisabled) && i2.c0_2.d(this.shadow, that.shadow);
        }
    }


    @Override
    public final int hashCode() {
        i2.b0_2 colorCompanion = i2.c0_2.Companion;
        zp.f0_2 unsignedCompanion = zp.g0_2.Companion;
        // Folds the same fields in the same order as equals, starting from Long.hashCode(primary)
        // * 31 and passing 31 at each step.
        int result = t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(t2.a_2.f(Long.hashCode(this.primary)
                * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.tertiary), 31, this.onTertiary), 31, this.outline), 31, this.inverseSurface), 31, this.scrim),
                31, this.surfaceVariant), 31, this.surfaceTint), 31, this.inversePrimary), 31, this.container), 31, this.onContainer), 31, this.disabled), 31, this.onDisabled);
        // shadow is added last without a further multiply.
        return Long.hashCode(this.shadow) + result;
    }
}
