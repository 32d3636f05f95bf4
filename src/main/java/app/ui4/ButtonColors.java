/*
 * Holds ten immutable long colors for a two-state control. Two lookups pick a fill or border color
 * from an active flag and a checked flag, and equals and hashCode work by value over all ten
 * fields.
 */
package app.ui4;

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

    /**
     * Arguments map to fields in declaration order; all ten are long, so the compiler cannot catch
     * a transposed pair.
     */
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
     * Picks one of four fill colors by testing active first, then checked; for example active =
     * false and checked = true returns inactiveChecked.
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
     * Uses the same decision tree as colorFor but over the four border fields, so the same flags
     * passed to both methods give a fill and a border for the same state.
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
        // Null also fails the instanceof test, and since the class is final only exact
        // ButtonColors instances get past this check.
        if (other == null || !(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) other;
        // Fields are compared with == in declaration order, and the first
        // mismatch ends the check.
        return this.contentDefault == colors.contentDefault && this.activeBorderChecked == colors.activeBorderChecked && this.activeChecked == colors.activeChecked && this.activeBorderUnchecked == colors.activeBorderUnchecked && this.activeUnchecked == colors.activeUnchecked && this.disabledBorder == colors.disabledBorder && this.inactiveBorderChecked == colors.inactiveBorderChecked && this.inactiveChecked == colors.inactiveChecked && this.inactiveBorderUnchecked == colors.inactiveBorderUnchecked && this.inactiveUnchecked == colors.inactiveUnchecked;
    }

    @Override
    public final int hashCode() {
        // Hashes contentDefault first and inactiveUnchecked last, multiplying the running sum by
        // 31 between fields. With all fields 0 except inactiveBorderUnchecked = 2 the result is
        // 62, and with only inactiveUnchecked = 2 it is 2.
        return Long.hashCode(this.inactiveUnchecked) + ((((((((Long.hashCode(this.contentDefault) * 31 + Long.hashCode(this.activeBorderChecked)) * 31 + Long.hashCode(this.activeChecked)) * 31 + Long.hashCode(this.activeBorderUnchecked)) * 31 + Long.hashCode(this.activeUnchecked)) * 31 + Long.hashCode(this.disabledBorder)) * 31 + Long.hashCode(this.inactiveBorderChecked)) * 31 + Long.hashCode(this.inactiveChecked)) * 31 + Long.hashCode(this.inactiveBorderUnchecked)) * 31;
    }
}
