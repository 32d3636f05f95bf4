/*
 * Mutable text style in which each attribute can be unset: -1 for int codes, null for objects,
 * Float.MAX_VALUE for line spacing, and a false has-flag for the two colors. mergeFrom layers a
 * fallback style under this one, so values already set here win.
 */
package ui.text;

import android.text.Layout;

public final class TextStyle2 {
    public int color;
    /**
     * Any int is a valid color, so hasColor rather than a sentinel records whether color is set.
     */
    public boolean hasColor;
    public int underline = -1;
    public int lineThrough = -1;
    public String fontFamily;
    public int fontWeight = -1;
    public int fontStyle = -1;
    public int textAlign = -1;
    public int textSizeUnit = -1;
    public float textSize;
    public int overflowMode = -1;
    public int maxLines = -1;
    public float lineSpacing = Float.MAX_VALUE;
    public String letterSpacingName;
    public TextShadow shadow;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public Layout.Alignment alignment;
    public Layout.Alignment paragraphAlignment;

    // Fills every value this style leaves unset with the value from the other style.
    public final void mergeFrom(TextStyle2 other) {
        // A null fallback leaves this style untouched.
        if (other != null) {
            if (!this.hasColor && other.hasColor) {
                this.color = other.color;
                this.hasColor = true;
            }
            // Int fields copy the other value even when it is also -1, which keeps them unset;
            // with fontWeight -1 here and 700 there the result is 700, while 400 here stays 400.
            if (this.underline == -1) {
                this.underline = other.underline;
            }
            if (this.lineThrough == -1) {
                this.lineThrough = other.lineThrough;
            }
            if (this.fontFamily == null && other.fontFamily != null) {
                this.fontFamily = other.fontFamily;
            }
            if (this.fontWeight == -1) {
                this.fontWeight = other.fontWeight;
            }
            if (this.fontStyle == -1) {
                this.fontStyle = other.fontStyle;
            }
            if (this.maxLines == -1) {
                this.maxLines = other.maxLines;
            }
            if (this.alignment == null && other.alignment != null) {
                this.alignment = other.alignment;
            }
            if (this.paragraphAlignment == null && other.paragraphAlignment != null) {
                this.paragraphAlignment = other.paragraphAlignment;
            }
            if (this.overflowMode == -1) {
                this.overflowMode = other.overflowMode;
            }
            // Size is taken together with its unit and keyed only on the unit, so a size set here
            // without a unit is replaced.
            if (this.textSizeUnit == -1) {
                this.textSizeUnit = other.textSizeUnit;
                this.textSize = other.textSize;
            }
            if (this.shadow == null) {
                this.shadow = other.shadow;
            }
            if (this.lineSpacing == Float.MAX_VALUE) {
                this.lineSpacing = other.lineSpacing;
            }
            if (this.letterSpacingName == null) {
                this.letterSpacingName = other.letterSpacingName;
            }
            if (!this.hasBackgroundColor && other.hasBackgroundColor) {
                this.backgroundColor = other.backgroundColor;
                this.hasBackgroundColor = true;
            }
            // Copies only a set value; when both sides are -1 the field stays -1, the same outcome
            // as the other int fields.
            if (this.textAlign == -1 && other.textAlign != -1) {
                this.textAlign = other.textAlign;
            }
        }
    }
}
