/*
 * Singleton account entry named "AccountBotbPass"; equals accepts any BotbPassItem, so every
 * instance counts as the same entry.
 */
package account.items;

public final class BotbPassItem extends AccountItem {
    public static final BotbPassItem INSTANCE = new BotbPassItem("AccountBotbPass");

    public BotbPassItem(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BotbPassItem;
    }

    /**
     * The fixed hash stays consistent with equals, since all BotbPassItem objects compare equal.
     */
    @Override
    public final int hashCode() {
        return -1355433915;
    }

    public final String toString() {
        return "BotbPassItem";
    }
}
