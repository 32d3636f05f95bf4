package app.ui4;

import app.graphics.AppColor;
import app.graphics.ColorCompanion;
import app.textunit.TextUnit;
import app.textunit.TextUnitCompanion;
import app.util.HashUtils;

/**
 * Colors for a toggle-style button: a fill and a border for each pair of active and checked flags,
 * plus contentDefault and disabledBorder. The two lookups here never return those last two, but
 * equals and hashCode still include them.
 */
public final class ButtonColors {
    public final long contentDefault;
    public final long activeBorderChecked;
    public final long activeChecked;
    public final long activeBorderUnchecked;
    public final long activeUnchecked;
    public final long disabledBorder;
    public final long inactiveBorderChecked;
    public final long inactiveChecked;
    public final long inactiveBorderUnchecked;
    public final long inactiveUnchecked;

    public ButtonColors(long contentDefault, long activeBorderChecked, long activeChecked, long activeBorderUnchecked, long activeUnchecked, long disabledBorder, long inactiveBorderChecked, long inactiveChecked, long inactiveBorderUnchecked, long inactiveUnchecked) {
        this.contentDefault = contentDefault;
        this.activeBorderChecked = activeBorderChecked;
        this.activeChecked = activeChecked;
        this.activeBorderUnchecked = activeBorderUnchecked;
        this.activeUnchecked = activeUnchecked;
        this.disabledBorder = disabledBorder;
        this.inactiveBorderChecked = inactiveBorderChecked;
        this.inactiveChecked = inactiveChecked;
        this.inactiveBorderUnchecked = inactiveBorderUnchecked;
        this.inactiveUnchecked = inactiveUnchecked;
    }

    /**
     * Picks the fill for one of four combinations; for example, active=false with checked=true
     * returns inactiveChecked.
     */
    public final long colorFor(boolean active, boolean checked) {
        if (active) {
            if (checked) {
                return this.activeChecked;
            }
            return this.activeUnchecked;
        }
        if (checked) {
            return this.inactiveChecked;
        }
        return this.inactiveUnchecked;
    }

    /**
     * Same table as colorFor, but for the border.
     */
    public final long borderColorFor(boolean active, boolean checked) {
        if (active) {
            if (checked) {
                return this.activeBorderChecked;
            }
            return this.activeBorderUnchecked;
        }
        if (checked) {
            return this.inactiveBorderChecked;
        }
        return this.inactiveBorderUnchecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) other;
        // Fields are compared with AppColor.colorEquals in declaration order, and the first
        // mismatch ends the check.
        return AppColor.colorEquals(this.contentDefault, colors.contentDefault) && AppColor.colorEquals(this.activeBorderChecked, colors.activeBorderChecked) && AppColor.colorEquals(this.activeChecked, colors.activeChecked) && AppColor.colorEquals(this.activeBorderUnchecked, colors.activeBorderUnchecked) && AppColor.colorEquals(this.activeUnchecked, colors.activeUnchecked) && AppColor.colorEquals(this.disabledBorder, colors.disabledBorder) && AppColor.colorEquals(this.inactiveBorderChecked, colors.inactiveBorderChecked) && AppColor.colorEquals(this.inactiveChecked, colors.inactiveChecked) && AppColor.colorEquals(this.inactiveBorderUnchecked, colors.inactiveBorderUnchecked) && AppColor.colorEquals(this.inactiveUnchecked, colors.inactiveUnchecked);
    }

    @Override
    public final int hashCode() {
        ColorCompanion colorCompanion = AppColor.Companion;
        TextUnitCompanion textUnitCompanion = TextUnit.Companion;
        // Folds the fields with multiplier 31: start from contentDefault's hash times 31, mix in
        // each later field in declaration order, then add inactiveUnchecked's hash last. Keep this
        // list and equals covering the same fields.
        return Long.hashCode(this.inactiveUnchecked) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.contentDefault) * 31, 31, this.activeBorderChecked), 31, this.activeChecked), 31, this.activeBorderUnchecked), 31, this.activeUnchecked), 31, this.disabledBorder), 31, this.inactiveBorderChecked), 31, this.inactiveChecked), 31, this.inactiveBorderUnchecked);
    }
}
