/*
 * A reader's handle on an Editor entry, counted in that entry's snapshotCount.
 */
package app.diskcache;

import java.io.Closeable;

import kotlin.Unit;

public final class Snapshot
        implements Closeable {
    public final Editor editor;
    public boolean closed;
    public final CacheStore cache;

    public Snapshot(final CacheStore cache, final Editor editor) {
        super();
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public final void close() {
        // The closed flag makes repeat calls do nothing, so the count is lowered once per
        // Snapshot.
        if (!closed) {
            closed = true;
            // The count changes while holding the CacheStore's monitor. With two open snapshots on
            // a zombie entry, the first close leaves 1, and the second reaches 0 and calls
            // completeEdit.
            synchronized (this.cache) {
                final Editor editor = this.editor;
                final int snapshotCount = editor.snapshotCount - 1;
                editor.snapshotCount = snapshotCount;
                if (snapshotCount == 0 && editor.zombie) {
                    final CacheStore cache = this.cache;
                    final CacheStoreCompanion companion = CacheStore.Companion;
                    final Editor editor2 = this.editor;
                    cache.completeEdit(editor2);
                }
                final Unit instance = Unit.a;
            }
        }
    }
}
