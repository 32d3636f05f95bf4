/*
 * Account entry "AccountHowToPlay" shared as INSTANCE; every HowToPlayItem equals every other,
 * since equals tests only the type.
 */
package account.items;

public final class HowToPlayItem extends AccountItem {
    public static final HowToPlayItem INSTANCE = new HowToPlayItem("AccountHowToPlay");

    public HowToPlayItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HowToPlayItem;
    }

    /**
     * One fixed hash for all instances keeps hashing consistent with equals.
     */
    public final int hashCode() {
        return -1323233204;
    }

    public final String toString() {
        return "HowToPlayItem";
    }
}
