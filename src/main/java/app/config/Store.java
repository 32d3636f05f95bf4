/*
 * Holds one mutable string value next to a shared static companion instance.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class Store {
    @NotNull
    public static final StoreCompanion Companion = new StoreCompanion();
    public String value;
}
