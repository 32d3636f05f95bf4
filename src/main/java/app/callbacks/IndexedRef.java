/*
 * Immutable pair of a LogHandle reference and an int index, both set once in the constructor.
 */
package app.callbacks;

import logging.LogHandle;

public final class IndexedRef {
    public final int index;
    public final LogHandle reference;

    public IndexedRef(LogHandle reference, int index) {
        this.index = index;
        this.reference = reference;
    }
}
