/*
 * Pairs a new Store instance with a mutable name string.
 */
package app.config;

public final class ConfigHolder {
    public final Store store = new Store();
    public String name;

    public ConfigHolder() {
        kotlin.collections.MapsKt.emptyMap();
    }
}
