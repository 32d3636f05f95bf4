/*
 * Buffered write side that joins Sink with WritableByteChannel. Each typed write method returns a
 * BufferedSink2, so calls can be chained, and buffer() returns a BufferedSink.
 */
package io.bytes2;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink2 extends Sink, WritableByteChannel {
    BufferedSink buffer();

    @Override
    void flush();

    BufferedSink2 emitCompleteSegments();

    BufferedSink2 write(byte[] bArr);

    BufferedSink2 writeByte(int i);

    BufferedSink2 writeByteString(ByteString byteString);

    BufferedSink2 writeInt(int i);

    long writeAll(Source source);

    BufferedSink2 writeBytesAt(int i, byte[] bArr);
    BufferedSink2 writeDecimalLong(long j);
    BufferedSink2 writeHexadecimalLong(long j);
    BufferedSink2 writeShort(int i);
    BufferedSink2 writeUtf8(String str);
}
