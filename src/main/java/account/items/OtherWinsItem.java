/*
 * Account entry "AccountOtherWins" shared as INSTANCE; any OtherWinsItem equals any other, since
 * equals looks only at the type.
 */
package account.items;

public final class OtherWinsItem extends AccountItem {
    public static final OtherWinsItem INSTANCE = new OtherWinsItem("AccountOtherWins");

    public OtherWinsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OtherWinsItem;
    }

    public final int hashCode() {
        return -406467884;
    }

    /**
     * Yields the class name, not the stored name field.
     */
    public final String toString() {
        return "OtherWinsItem";
    }
}
