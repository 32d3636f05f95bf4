/*
 * Account entry "AccountMyDetails" reached through INSTANCE; equals tests only the class, so all
 * MyDetailsItem objects count as one.
 */
package account.items;

public final class MyDetailsItem extends AccountItem {
    public static final MyDetailsItem INSTANCE = new MyDetailsItem("AccountMyDetails");

    public MyDetailsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MyDetailsItem;
    }

    /**
     * Fixed hash shared by every instance, matching equals.
     */
    public final int hashCode() {
        return 1962525443;
    }

    public final String toString() {
        return "MyDetailsItem";
    }
}
