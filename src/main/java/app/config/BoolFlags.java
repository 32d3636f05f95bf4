/*
 * Mutable pair of boolean flags with no logic of their own.
 */
package app.config;

public final class BoolFlags {
    public boolean enabled;
    public boolean visible;
}
