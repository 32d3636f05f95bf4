/*
 * Holds the given file system and, on construction, builds the backing CacheStore from the limit
 * n, that file system, the cache directory and the event listener.
 */
package app.diskcache;

import org.jetbrains.annotations.NotNull;

import io.bytes2.g0_2;
import io.bytes2.t_2;

import xq.y_2;

public final class DiskCache {
    @NotNull
    public static final SignalResponse Companion = new SignalResponse();
    public final t_2 fileSystem;
    public final CacheStore cache;

    public DiskCache(final long n, final t_2 fileSystem, final g0_2 cacheDirectory, final y_2 eventListener) {
        super();
        this.fileSystem = fileSystem;
        this.cache = new CacheStore(n, fileSystem, cacheDirectory, eventListener);
    }
}
