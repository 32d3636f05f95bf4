/*
 * Account entry "AccountContactUs" shared through INSTANCE; equality is by type alone, so any two
 * ContactUsItem objects are equal.
 */
package account.items;

public final class ContactUsItem extends AccountItem {
    public static final ContactUsItem INSTANCE = new ContactUsItem("AccountContactUs");

    public ContactUsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContactUsItem;
    }

    /**
     * Returns one constant, so all instances, which are all equal, share a hash.
     */
    public final int hashCode() {
        return -2112802069;
    }

    public final String toString() {
        return "ContactUsItem";
    }
}
