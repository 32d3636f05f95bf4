/*
 * Reads a byte array through a public cursor that each successful read or skip moves forward.
 * Single bytes come back unsigned, 0 to 255, and the multi-byte reads build big-endian values from
 * them. Reading past the end shows up as -1 inside the class and as an EOFException from the
 * methods that throw.
 */
package app.codec;

import java.io.EOFException;
import java.io.IOException;

public class ByteReader {
    public final byte[] data;
    /**
     * Index of the next byte to read; it is public and is not checked until a read uses it.
     */
    public int position;

    public ByteReader(int size) {
        this.data = new byte[size];
        this.position = 0;
    }

    public ByteReader(byte[] data) {
        this.position = 0;
        this.data = data;
    }

    public int peekAt(int index) throws EOFException {
        // Stays -1 when position plus index falls outside the array, and that -1 becomes the
        // EOFException; the cursor never moves here.
        int result = -1;

        try {
            result = this.data[this.position + index] & 255;
        } catch (RuntimeException e) {
            ;
        }

        if (result < 0) {
            throw new EOFException();
        } else {
            return result;
        }
    }

    public int readUnsignedByte() {
        try {
            int result = this.data[this.position] & 255;
            ++this.position;
            return result;
        } catch (RuntimeException e) {
            // At the end of the array no exception escapes and the cursor stays where it was.
            return -1;
        }
    }

    public void skipByte() {
        try {
            // the read only serves as a bounds check before advancing
            int ignored = this.data[this.position];
            ++this.position;
        } catch (RuntimeException e) {
            ;
        }

    }

    public byte[] readBytes(int length) throws IOException {
        if (length < 0) {
            throw new IOException("length is negative");
        } else if (this.data.length - this.position < length) {
            throw new EOFException();
        } else {
            byte[] result = new byte[length];
            System.arraycopy(this.data, this.position, result, 0, length);
            this.position += length;
            return result;
        }
    }

    public int readInt() throws EOFException {
        // Bytes read before an EOF still advance the cursor, and it is not rolled back. Example:
        // 01 02 03 04 gives 16909060.
        int b1 = this.readUnsignedByte();
        int b2 = this.readUnsignedByte();
        int b3 = this.readUnsignedByte();
        int b4 = this.readUnsignedByte();
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        } else {
            return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
        }
    }

    public int readByte() throws EOFException {
        // The result is unsigned despite the name: 0xFF reads as 255.
        int result = this.readUnsignedByte();
        if (result < 0) {
            throw new EOFException();
        } else {
            return result;
        }
    }

    public int readShort() throws EOFException {
        int b1 = this.readUnsignedByte();
        int b2 = this.readUnsignedByte();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        } else {
            // This is unsigned too: FF FE gives 65534.
            return (b1 << 8) + b2;
        }
    }
}
