/*
 * Buffered read side that joins Source with ReadableByteChannel. It declares typed reads of bytes,
 * shorts, ints, longs, decimals, UTF-8 text and byte strings, along with skip, byte search, range
 * comparison, select and an InputStream view. Most of the fixed-size reads declare EOFException.
 */
package io.bytes2;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    BufferedSink buffer();

    byte readByte() throws EOFException;

    byte[] readByteArray();

    void readFully(byte[] bArr) throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readAll(BufferedSink2 bufferedSink2);

    ByteString readByteString(long j) throws EOFException;

    long readDecimalLong() throws EOFException;

    /**
     * Of these two methods, only require declares EOFException; request answers through its
     * boolean result instead.
     */
    void require(long j) throws EOFException;

    boolean request(long j);

    String readUtf8(long j) throws EOFException;

    String readUtf8Line() throws EOFException;

    void skip(long j) throws EOFException;
    boolean rangeEquals(long j, ByteString byteString);
    long indexOf(byte b, long j, long j2);
    String readString(Charset charset);
    int select(SegmentedByteString segmentedByteString);
    void readInto(BufferedSink bufferedSink, long j) throws EOFException;
    long readLong() throws EOFException;
    InputStream inputStream();
}
