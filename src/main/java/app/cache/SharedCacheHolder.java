/*
 * A singleton with one settable static DiskCache reference shared by its callers.
 */
package app.cache;

import app.diskcache.DiskCache;

public final class SharedCacheHolder {
    public static final SharedCacheHolder INSTANCE = new SharedCacheHolder();
    public static DiskCache sharedConfig;
}
