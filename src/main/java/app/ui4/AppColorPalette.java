package app.ui4;

import app.graphics.AppColor;
import app.graphics.ColorCompanion;
import app.textunit.TextUnit;
import app.textunit.TextUnitCompanion;
import app.util.HashUtils;

/**
 * Sixteen colors stored as long values, arranged in role pairs such as primary and onPrimary. All
 * fields are final, and equals and hashCode cover all sixteen, so palettes with identical colors
 * compare and hash alike.
 */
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
     * Arguments follow field order; all sixteen are required and none has a default.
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
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof AppColorPalette)) {
            return false;
        }
        AppColorPalette palette = (AppColorPalette) other;
        // Compared field by field with AppColor.colorEquals. A field added to the class must go
        // into both this check and hashCode, or equal palettes could hash differently.
        return AppColor.colorEquals(this.primary, palette.primary) && AppColor.colorEquals(this.onPrimary, palette.onPrimary) && AppColor.colorEquals(this.primaryContainer, palette.primaryContainer) && AppColor.colorEquals(this.onPrimaryContainer, palette.onPrimaryContainer) && AppColor.colorEquals(this.secondary, palette.secondary) && AppColor.colorEquals(this.onSecondary, palette.onSecondary) && AppColor.colorEquals(this.secondaryContainer, palette.secondaryContainer) && AppColor.colorEquals(this.onSecondaryContainer, palette.onSecondaryContainer) && AppColor.colorEquals(this.tertiary, palette.tertiary) && AppColor.colorEquals(this.onTertiary, palette.onTertiary) && AppColor.colorEquals(this.tertiaryContainer, palette.tertiaryContainer) && AppColor.colorEquals(this.onTertiaryContainer, palette.onTertiaryContainer) && AppColor.colorEquals(this.background, palette.background) && AppColor.colorEquals(this.onBackground, palette.onBackground) && AppColor.colorEquals(this.surface, palette.surface) && AppColor.colorEquals(this.onSurface, palette.onSurface);
    }

    @Override
    public final int hashCode() {
        ColorCompanion colorCompanion = AppColor.Companion;
        TextUnitCompanion textUnitCompanion = TextUnit.Companion;
        // Folds primary through surface with multiplier 31 in declaration order, then adds
        // onSurface's hash unmixed. Reordering fields changes the hash value but not equality.
        return Long.hashCode(this.onSurface) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary), 31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary), 31, this.tertiaryContainer), 31, this.onTertiaryContainer), 31, this.background), 31, this.onBackground), 31, this.surface);
    }
}
