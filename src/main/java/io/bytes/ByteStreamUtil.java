/*
 * Reads a whole InputStream into one byte array. toByteArray fills a queue of buffers that grow in
 * size as reading goes on. concatBuffers then joins them into a single array of exactly the total
 * length read.
 */
package io.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtil {
    static {
        new NullOutputStream();
    }

    /**
     * Takes buffers off the front of bufs, so the deque is used up. totalLen must not exceed the
     * sum of the buffer lengths, or remove throws on an empty deque.
     */
    public static byte[] concatBuffers(ArrayDeque bufs, int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        } else {
            byte[] first = (byte[])bufs.remove();
            // If the first buffer already holds everything, it is returned as is, with no copy.
            if (first.length == totalLen) {
                return first;
            }
            int remaining = totalLen - first.length;
            // copyOf copies the first buffer and pads it to totalLen, so later buffers fill from
            // first.length onward. For example, with a 128-byte first buffer and totalLen 300, the
            // other 172 bytes come from later buffers.
            byte[] result = Arrays.copyOf(first, totalLen);
            int bytesToCopy;
            for(; remaining > 0; remaining -= bytesToCopy) {
                byte[] buf = (byte[])bufs.remove();
                bytesToCopy = Math.min(remaining, buf.length);
                // totalLen minus remaining is the number of bytes already placed in result.
                int resultOffset = totalLen - remaining;
                System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            }

            return result;
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ArrayDeque bufs = new ArrayDeque(20);
        int bufSize = 8192;
        // Integer.highestOneBit(0) is 0, so this evaluates to 128, and the first buffer holds 128
        // bytes.
        int tive = Math.max(128, Integer.highestOneBit(0) * 2);
        bufSize = Math.min(bufSize, tive);

        // Read into buffers of growing size until the stream ends or the array size limit is reached.
        int totalLen = 0;
        // 2147483639 is the size cap used here, and each buffer is trimmed so that totalLen never
        // passes it.
        while (totalLen < 2147483639) {
            int bytesToRead = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);
            int offset = 0;
            // read may return fewer bytes than requested, so this loops until the buffer is full
            // or the stream ends.
            while (offset < bytesToRead) {
                int read = in.read(buf, offset, bytesToRead - offset);
                if (read == -1) {
                    // At end of stream, the partly filled last buffer stays in the queue, but
                    // concatBuffers copies only totalLen bytes.
                    return concatBuffers(bufs, totalLen);
                }
                offset += read;
                totalLen += read;
            }
            // The multiplier is 4 while bufSize is below 4096 and 2 after that, and the product is
            // formed as a long before it goes to nb.f_2.d0.
            bufSize = nb.f_2.d0((long) bufSize * (bufSize < 4096 ? 4 : 2));
        }

        // After the cap is reached, one more read checks for end of stream, and the input is
        // rejected only if data remains.
        if (in.read() == -1) {
            return concatBuffers(bufs, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }
}
