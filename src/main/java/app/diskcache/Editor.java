/*
 * Tracks one key's cache entry: two clean paths, two matching .tmp dirty paths, their lengths, and
 * the flags that newSnapshot checks before it hands out a Snapshot. newSnapshot raises
 * snapshotCount for each Snapshot it returns. Snapshot.close lowers it again and calls
 * CacheStore.completeEdit when it reaches zero on a zombie entry.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import g7.ListenerRegistry;

import io.bytes2.g0_2;

public final class Editor {
    public final ArrayList<g0_2> cleanFiles;
    public ListenerRegistry currentEditor;
    public final ArrayList<g0_2> dirtyFiles;
    public final String key;
    public final long[] lengths;
    public final CacheStore cache;
    public boolean readable;
    public int snapshotCount;
    /**
     * When set, newSnapshot returns null, and the Snapshot.close that brings snapshotCount to zero
     * passes the entry to completeEdit.
     */
    public boolean zombie;

    public Editor(final CacheStore cache, final String key) {
        super();
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<g0_2>(2);
        this.dirtyFiles = new ArrayList<g0_2>(2);
        // Builds each name on the prefix "key.", and setLength trims back to that prefix after
        // each index. For key "abc", cleanFiles gets the results for "abc.0" and "abc.1", and
        // dirtyFiles gets those for "abc.0.tmp" and "abc.1.tmp".
        final StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        final int truncateTo = builder.length();
        for (int i = 0; i < 2; ++i) {
            builder.append(i);
            this.cleanFiles.add(cache.directory.d(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(cache.directory.d(builder.toString()));
            builder.setLength(truncateTo);
        }
    }

    public final Snapshot newSnapshot() {
        if (!readable || currentEditor != null || zombie) {
            return null;
        }
        final ArrayList<g0_2> cleanFiles = this.cleanFiles;
        final int size = cleanFiles.size();
        for (int i = 0; i < size; ++i) {
            final g0_2 it = cleanFiles.get(i);
            // If the file system's f check fails on any clean file, the entry goes to completeEdit
            // and no snapshot is returned, so a reader never gets an entry with a missing file.
            if (!cache.fileSystem.f(it)) {
                try {
                    cache.completeEdit(this);
                } catch (Exception ex) {
                    // completeEdit may fail with an undeclared IOException, which is ignored here
                    if (!(ex instanceof IOException)) {
                        throw ex;
                    }
                }
                return null;
            }
        }
        // Raised only after every clean file passed the check, so a null return leaves the count
        // unchanged.
        ++snapshotCount;
        return new Snapshot(cache, this);
    }
}
