/*
 * Final concrete subclass that only forwards the wrapped security exception to its abstract
 * parent.
 */
package crypto.cipher;

import java.security.GeneralSecurityException;

public final class CipherFinalizationFailure extends CipherFinalizationException {
    public CipherFinalizationFailure(GeneralSecurityException e) {
        super(e);
    }

    private static final long serialVersionUID = 1;
}
