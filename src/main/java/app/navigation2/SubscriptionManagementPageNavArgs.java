/*
 * Immutable navigation argument carrying two flags, with value equality over both and a hash that
 * depends on which flag holds which value.
 */
package app.navigation2;

public final class SubscriptionManagementPageNavArgs {
    public final boolean openRenewDialog;

    public final boolean openPayInvoice;

    public SubscriptionManagementPageNavArgs(boolean openRenewDialog, boolean openPayInvoice) {
        this.openRenewDialog = openRenewDialog;
        this.openPayInvoice = openPayInvoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionManagementPageNavArgs)) {
            return false;
        }
        SubscriptionManagementPageNavArgs other = (SubscriptionManagementPageNavArgs) obj;
        return this.openRenewDialog == other.openRenewDialog && this.openPayInvoice == other.openPayInvoice;
    }

    @Override
    public final int hashCode() {
        // Weights openRenewDialog by 31 so swapped flags hash apart: renew true and pay false
        // gives 1231*31+1237 = 39398, and the reverse gives 1237*31+1231 = 39578.
        return Boolean.hashCode(this.openPayInvoice) + (Boolean.hashCode(this.openRenewDialog) * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionManagementPageDestinationNavArgs(openRenewDialog=" + this.openRenewDialog + ", openPayInvoice=" + this.openPayInvoice + ")";
    }
}
