/*
 * Abstract base for account list entries, each carrying a mutable public name.
 */
package account.items;

public abstract class AccountItem {
    public String name;

    public AccountItem(String name) {
        this.name = name;
    }
}
