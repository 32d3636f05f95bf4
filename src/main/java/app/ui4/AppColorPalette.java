/*
 * Holds sixteen long color values as one immutable value object: primary, secondary and tertiary
 * each have a base color, a container color and an on-color for both, and background and surface
 * each have an on-color too. Every field is final and set once in the constructor. equals and
 * hashCode both cover all sixteen fields, so two palettes built from the same numbers compare
 * equal and hash the same.
 */
package app.ui4;

public final class AppColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;

    /**
     * All sixteen parameters are long and are assigned by position, so swapping two arguments at a
     * call site still compiles and silently yields a different palette.
     */
    public AppColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, so comparing a palette with itself skips the sixteen
        // field reads.
        if (this == other) {
            return true;
        }
        // instanceof is already false for null, and the class is final, so any object that is not
        // exactly an AppColorPalette returns false.
        if (other == null || !(other instanceof AppColorPalette)) {
            return false;
        }
        AppColorPalette palette = (AppColorPalette) other;
        // Compared field by field with ==. A field added to the class must go
        // into both this check and hashCode, or equal palettes could hash differently.
        return this.primary == palette.primary && this.onPrimary == palette.onPrimary && this.primaryContainer == palette.primaryContainer && this.onPrimaryContainer == palette.onPrimaryContainer && this.secondary == palette.secondary && this.onSecondary == palette.onSecondary && this.secondaryContainer == palette.secondaryContainer && this.onSecondaryContainer == palette.onSecondaryContainer && this.tertiary == palette.tertiary && this.onTertiary == palette.onTertiary && this.tertiaryContainer == palette.tertiaryContainer && this.onTertiaryContainer == palette.onTertiaryContainer && this.background == palette.background && this.onBackground == palette.onBackground && this.surface == palette.surface && this.onSurface == palette.onSurface;
    }

    @Override
    public final int hashCode() {
        // Folds Long.hashCode of each field from primary through surface with multiplier 31, then
        // adds onSurface without multiplying it; int overflow simply wraps. Example: with every
        // field 0 except onSurface = 5 the hash is 5, with only surface = 5 it is 155, and with
        // only onBackground = 5 it is 4805.
        return Long.hashCode(this.onSurface) + ((((((((((((((Long.hashCode(this.primary) * 31 + Long.hashCode(this.onPrimary)) * 31 + Long.hashCode(this.primaryContainer)) * 31 + Long.hashCode(this.onPrimaryContainer)) * 31 + Long.hashCode(this.secondary)) * 31 + Long.hashCode(this.onSecondary)) * 31 + Long.hashCode(this.secondaryContainer)) * 31 + Long.hashCode(this.onSecondaryContainer)) * 31 + Long.hashCode(this.tertiary)) * 31 + Long.hashCode(this.onTertiary)) * 31 + Long.hashCode(this.tertiaryContainer)) * 31 + Long.hashCode(this.onTertiaryContainer)) * 31 + Long.hashCode(this.background)) * 31 + Long.hashCode(this.onBackground)) * 31 + Long.hashCode(this.surface)) * 31;
    }
}
