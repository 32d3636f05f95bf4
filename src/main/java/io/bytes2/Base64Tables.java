/*
 * Builds the byte table of the 64-character Base64 alphabet once, at class load, by encoding the
 * alphabet string through ByteStrings.
 */
package io.bytes2;

public abstract class Base64Tables {
    public static final byte[] ENCODE_MAP;

    static {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        ByteString.Companion.getClass();
        // ENCODE_MAP keeps the data array of the encoded alphabet, in alphabet order, so index i
        // gives the character for 6-bit value i.
        ENCODE_MAP = ByteStrings.encode(str).data;
        ByteStrings.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
