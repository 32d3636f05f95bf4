/*
 * Immutable set of eight packed long colors for a labeled input field, compared pair by pair
 * through AppColors.colorEquals rather than with ==. hashCode folds the raw longs in the same
 * order that equals checks them, and toString names every field in that order.
 */
package labeledinput;

import app.graphics.AppColors;
import app.graphics.ColorCompanion;

import app.text.ColorFormat;

import app.units.TextUnitType;
import app.units.TextUnitTypeCompanion;

public final class LabeledInputFieldColors {

    public final long errorColor;
    public final long disabledBackgroundColor;
    public final long unfocusedBorderColor;
    public final long focusBorderColor;
    public final long textColor;
    public final long labelColor;
    public final long trailingActionBackgroundColor;
    public final long trailingActionTextColor;

    @Override
    public final boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof LabeledInputFieldColors))
            return false;

        LabeledInputFieldColors that = (LabeledInputFieldColors)other;
        // Fields are checked in constructor order, not declaration order, and the first mismatch
        // returns false, so all eight must match for equality.
        if(!AppColors.colorEquals(errorColor, that.errorColor))
            return false;
        if(!AppColors.colorEquals(focusBorderColor, that.focusBorderColor))
            return false;
        if(!AppColors.colorEquals(unfocusedBorderColor, that.unfocusedBorderColor))
            return false;
        if(!AppColors.colorEquals(disabledBackgroundColor, that.disabledBackgroundColor))
            return false;
        if(!AppColors.colorEquals(textColor, that.textColor))
            return false;
        if(!AppColors.colorEquals(labelColor, that.labelColor))
            return false;
        if(!AppColors.colorEquals(trailingActionBackgroundColor, that.trailingActionBackgroundColor))
            return false;
        if(!AppColors.colorEquals(trailingActionTextColor, that.trailingActionTextColor))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        ColorCompanion colorCompanion = AppColors.Companion;
        TextUnitTypeCompanion unitCompanion = TextUnitType.Companion;
        // Standard 31-multiplier fold over Long.hashCode of each color, with
        // trailingActionTextColor added last and not multiplied. For example, if only
        // trailingActionTextColor is nonzero, the hash is just its Long.hashCode.
        int result = ((((((Long.hashCode(errorColor) * 31 + Long.hashCode(focusBorderColor)) * 31 + Long.hashCode(unfocusedBorderColor)) * 31
                + Long.hashCode(disabledBackgroundColor)) * 31 + Long.hashCode(textColor)) * 31 + Long.hashCode(labelColor)) * 31
                + Long.hashCode(trailingActionBackgroundColor)) * 31;
        return Long.hashCode(trailingActionTextColor) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LabeledInputFieldColors(errorColor=");
        // Each call gets one color plus the label of the field after it, so the last color has no
        // label following it and is written directly with colorToString before the closing
        // parenthesis.
        ColorFormat.appendColor(errorColor, ", focusBorderColor=", sb);
        ColorFormat.appendColor(focusBorderColor, ", unfocusedBorderColor=", sb);
        ColorFormat.appendColor(unfocusedBorderColor, ", disabledBackgroundColor=", sb);
        ColorFormat.appendColor(disabledBackgroundColor, ", textColor=", sb);
        ColorFormat.appendColor(textColor, ", labelColor=", sb);
        ColorFormat.appendColor(labelColor, ", trailingActionBackgroundColor=", sb);
        ColorFormat.appendColor(trailingActionBackgroundColor, ", trailingActionTextColor=", sb);
        return sb.append(AppColors.colorToString(trailingActionTextColor)).append(')').toString();
    }

    /**
     * This parameter order puts focusBorderColor second, ahead of unfocusedBorderColor and
     * disabledBackgroundColor, unlike the field declarations. All eight are plain longs, so a
     * swapped argument still compiles; callers must follow this order.
     */
    public LabeledInputFieldColors(long errorColor, long focusBorderColor, long unfocusedBorderColor,
            long disabledBackgroundColor, long textColor, long labelColor, long trailingActionBackgroundColor,
            long trailingActionTextColor) {
        this.errorColor = errorColor;
        this.focusBorderColor = focusBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.trailingActionBackgroundColor = trailingActionBackgroundColor;
        this.trailingActionTextColor = trailingActionTextColor;
    }
}
