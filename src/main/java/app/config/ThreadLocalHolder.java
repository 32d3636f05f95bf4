/*
 * Exposes a single static companion instance that is created when the class loads.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalHolder {
    @NotNull
    public static final NetworkResponse Companion = new NetworkResponse();

    static {
        new ThreadLocal();
    }
}
