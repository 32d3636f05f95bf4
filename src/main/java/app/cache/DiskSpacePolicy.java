/*
 * Accepts only sizes larger than 100 pixels on both axes. It reports itself active while the cache
 * directory holds fewer than 800 entries, a result kept in CacheDirectoryLimit's static fields and
 * refreshed under its lock.
 */
package app.cache;

import android.os.SystemClock;

import app.core.Dimension;

import app.layout.dimension.Pixels;
import app.layout.dimension.Size2;

import org.jetbrains.annotations.NotNull;

public final class DiskSpacePolicy implements CachePolicy {

    @NotNull
    public static final DiskSpacePolicyCompanion Companion = new DiskSpacePolicyCompanion();

    @Override // app.cache.CachePolicy
    public final boolean accepts(Size2 size) {
        Dimension dimension = size.width;
        boolean z = false;
        int heightPx = Integer.MAX_VALUE;
        // A non-pixel dimension counts as Integer.MAX_VALUE, so it always passes the 100 test. For
        // example, 120 pixels wide with a non-pixel height is accepted, while 200 by 50 pixels is
        // rejected.
        int widthPx = dimension instanceof Pixels ? ((Pixels) dimension).px : Integer.MAX_VALUE;
        if (widthPx > 100) {
            Dimension dimension2 = size.height;
            if (dimension2 instanceof Pixels) {
                heightPx = ((Pixels) dimension2).px;
            }
            if (heightPx > 100) {
                z = true;
            }
        }
        return z;
    }

    @Override // app.cache.CachePolicy
    public final boolean isActive() {
        boolean z;
        // The counter, the timestamp and the cached result are all read and written under this one
        // lock.
        synchronized (CacheDirectoryLimit.lock) {
            int i = CacheDirectoryLimit.callCount;
            CacheDirectoryLimit.callCount = i + 1;
            // Re-list the cache directory every 30 calls or every 30 seconds
            if (i >= 30 || SystemClock.uptimeMillis() > CacheDirectoryLimit.lastCheckMillis + 30000) {
                CacheDirectoryLimit.callCount = 0;
                CacheDirectoryLimit.lastCheckMillis = SystemClock.uptimeMillis();
                String[] strArrList = CacheDirectoryLimit.cacheDirectory.list();
                // File.list returns null when the path is not a readable directory; that case
                // counts as zero entries, so the policy reports active.
                if (strArrList == null) {
                    strArrList = new String[0];
                }
                CacheDirectoryLimit.underLimit = strArrList.length < 800;
            }
            z = CacheDirectoryLimit.underLimit;
        }
        return z;
    }
}
