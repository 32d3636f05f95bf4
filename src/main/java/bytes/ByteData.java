/*
 * Keeps its own copy of a byte array, so later writes to the source do not show through. Equality
 * and hash follow the contents, and toString prints them through BaseTable.
 */
package bytes;

import java.util.Arrays;

import app.encoding.BaseTable;

/**
 * A copy of an array of bytes, compared by content.
 */
public final class ByteData {

  public final byte[] bytes;

  public static ByteData wrap(byte[] source) {
    if (source == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new ByteData(source, source.length);
  }

  /**
   * Copies the first size bytes; a size above source.length makes arraycopy throw, and a negative
   * size fails at the allocation.
   */
  public ByteData(byte[] source, int size) {
    bytes = new byte[size];
    System.arraycopy(source, 0, bytes, 0, size);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ByteData)) {
      return false;
    }

    ByteData otherData = (ByteData) other;
    return Arrays.equals(otherData.bytes, this.bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "Bytes(" + BaseTable.encode(this.bytes) + ")";
  }
}
