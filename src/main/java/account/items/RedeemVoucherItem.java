/*
 * Account entry "AccountRedeemVoucher" reached through INSTANCE; any RedeemVoucherItem equals any
 * other because equals tests only the class.
 */
package account.items;

public final class RedeemVoucherItem extends AccountItem {
    public static final RedeemVoucherItem INSTANCE = new RedeemVoucherItem("AccountRedeemVoucher");

    public RedeemVoucherItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RedeemVoucherItem;
    }

    public final int hashCode() {
        return -1452062081;
    }

    /**
     * Returns the class name, not the name passed to the constructor.
     */
    public final String toString() {
        return "RedeemVoucherItem";
    }
}
