/*
 * Account entry "AccountFounder" exposed as INSTANCE; any FounderItem equals any other because
 * equals tests only the type.
 */
package account.items;

public final class FounderItem extends AccountItem {
    public static final FounderItem INSTANCE = new FounderItem("AccountFounder");

    public FounderItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FounderItem;
    }

    /**
     * Constant hash, consistent with type-only equality.
     */
    public final int hashCode() {
        return 2027730364;
    }

    public final String toString() {
        return "FounderItem";
    }
}
