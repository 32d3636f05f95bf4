/*
 * Immutable navigation argument holding one flag, compared and hashed by that flag alone, so two
 * instances built with the same value are equal.
 */
package app.navigation2;

public final class SubscriptionListScreenNavArgs {
    public final boolean ftdMode;

    public SubscriptionListScreenNavArgs(boolean ftdMode) {
        this.ftdMode = ftdMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionListScreenNavArgs)) {
            return false;
        }
        return this.ftdMode == ((SubscriptionListScreenNavArgs) obj).ftdMode;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, matching equals, which compares only this flag.
        return Boolean.hashCode(this.ftdMode);
    }

    @Override
    public final String toString() {
        return "SubscriptionListScreenDestinationNavArgs(ftdMode=" + this.ftdMode + ")";
    }
}
