/*
 * An immutable value holding one flag, whether the info dialog is visible. equals, hashCode and
 * toString all derive from that flag, so any two instances with the same flag are equal.
 */
package app.home;

public final class TorsaVikHeaderInfoState {
    public final boolean isInfoDialogVisible;

    public TorsaVikHeaderInfoState(boolean isInfoDialogVisible) {
        this.isInfoDialogVisible = isInfoDialogVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorsaVikHeaderInfoState)) {
            return false;
        }
        return this.isInfoDialogVisible == ((TorsaVikHeaderInfoState) obj).isInfoDialogVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isInfoDialogVisible);
    }

    @Override
    public final String toString() {
        return "TorsaVikHeaderInfoState(isInfoDialogVisible=" + this.isInfoDialogVisible + ")";
    }
}
