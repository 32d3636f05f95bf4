/*
 * Account entry "AccountPioneer" exposed as INSTANCE; equals checks the type alone, making all
 * PioneerItem objects equal.
 */
package account.items;

public final class PioneerItem extends AccountItem {
    public static final PioneerItem INSTANCE = new PioneerItem("AccountPioneer");

    public PioneerItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PioneerItem;
    }

    /**
     * All instances share this hash, as equals requires.
     */
    public final int hashCode() {
        return 1264495559;
    }

    public final String toString() {
        return "PioneerItem";
    }
}
