/*
 * Write-only destination with close, flush, a Timeout and write2, which takes a BufferedSink and a
 * byte count.
 */
package io.bytes2;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    /**
     * close and flush redeclare the inherited methods without throws IOException, so
     * implementations cannot throw a checked IOException from them.
     */
    @Override
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write2(BufferedSink buffer, long byteCount);
}
