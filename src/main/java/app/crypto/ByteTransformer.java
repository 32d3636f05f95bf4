/*
 * Declares one operation that maps an int and a byte array to a byte array and may throw
 * GeneralSecurityException to the caller.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    byte[] transform(int value, byte[] bytes) throws GeneralSecurityException;
}
