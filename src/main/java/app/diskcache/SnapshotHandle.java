/*
 * A Closeable that forwards close to its Snapshot, so repeat closes are absorbed by Snapshot's
 * closed flag.
 */
package app.diskcache;

import java.io.Closeable;

public final class SnapshotHandle
        implements Closeable {
    public final Snapshot snapshot;

    public SnapshotHandle(final Snapshot snapshot) {
        super();
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        snapshot.close();
    }
}
