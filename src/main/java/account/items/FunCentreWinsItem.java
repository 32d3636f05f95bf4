/*
 * Account entry "AccountFunCentreWins" reached through INSTANCE; equals compares only the class,
 * so all FunCentreWinsItem objects are interchangeable.
 */
package account.items;

public final class FunCentreWinsItem extends AccountItem {
    public static final FunCentreWinsItem INSTANCE = new FunCentreWinsItem("AccountFunCentreWins");

    public FunCentreWinsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FunCentreWinsItem;
    }

    public final int hashCode() {
        return -158469890;
    }

    /**
     * Gives the class name, not the stored name field.
     */
    public final String toString() {
        return "FunCentreWinsItem";
    }
}
