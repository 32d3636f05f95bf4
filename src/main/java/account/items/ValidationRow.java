/*
 * Account entry "AccountValidationRow" shared as INSTANCE; equality is by type alone, so every
 * ValidationRow equals every other.
 */
package account.items;

public final class ValidationRow extends AccountItem {
    public static final ValidationRow INSTANCE = new ValidationRow("AccountValidationRow");

    public ValidationRow(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ValidationRow;
    }

    /**
     * One fixed hash for all instances keeps it in line with equals.
     */
    public final int hashCode() {
        return 807810683;
    }

    public final String toString() {
        return "ValidationRow";
    }
}
