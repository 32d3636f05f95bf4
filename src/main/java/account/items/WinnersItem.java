/*
 * Account entry "AccountWinners" used through INSTANCE; equals checks only the class, so all
 * WinnersItem objects are equal.
 */
package account.items;

public final class WinnersItem extends AccountItem {
    public static final WinnersItem INSTANCE = new WinnersItem("AccountWinners");

    public WinnersItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WinnersItem;
    }

    public final int hashCode() {
        return -543672415;
    }

    /**
     * Gives the class name rather than the name field.
     */
    public final String toString() {
        return "WinnersItem";
    }
}
