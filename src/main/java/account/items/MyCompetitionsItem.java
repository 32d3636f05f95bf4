/*
 * Account entry "AccountMyCompetitions" exposed as INSTANCE; equality depends on type alone, so
 * every MyCompetitionsItem equals any other.
 */
package account.items;

public final class MyCompetitionsItem extends AccountItem {
    public static final MyCompetitionsItem INSTANCE = new MyCompetitionsItem("AccountMyCompetitions");

    public MyCompetitionsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MyCompetitionsItem;
    }

    /**
     * A single constant hash agrees with that type-only equality.
     */
    public final int hashCode() {
        return 2044772857;
    }

    public final String toString() {
        return "MyCompetitionsItem";
    }
}
