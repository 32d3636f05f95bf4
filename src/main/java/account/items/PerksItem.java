/*
 * Account entry "AccountPerks" used through INSTANCE; equals compares only the class, so every
 * PerksItem is equal.
 */
package account.items;

public final class PerksItem extends AccountItem {
    public static final PerksItem INSTANCE = new PerksItem("AccountPerks");

    public PerksItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PerksItem;
    }

    /**
     * Constant hash, consistent with equality by type.
     */
    public final int hashCode() {
        return 959572178;
    }

    public final String toString() {
        return "PerksItem";
    }
}
