/*
 * Read side: read takes a BufferedSink and a byte count and returns a long, and timeout returns a
 * Timeout.
 */
package io.bytes2;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(BufferedSink bufferedSink, long byteCount);

    Timeout timeout();
}
