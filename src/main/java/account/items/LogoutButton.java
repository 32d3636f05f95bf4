/*
 * Account entry "AccountLogout" used through INSTANCE; equals checks only the class, so any two
 * LogoutButton objects are equal.
 */
package account.items;

public final class LogoutButton extends AccountItem {
    public static final LogoutButton INSTANCE = new LogoutButton("AccountLogout");

    public LogoutButton(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LogoutButton;
    }

    public final int hashCode() {
        return -1189529022;
    }

    /**
     * Returns the class name rather than the name field.
     */
    public final String toString() {
        return "LogoutButton";
    }
}
