/*
 * Abstract IOException that carries the GeneralSecurityException raised while finishing a cipher,
 * so that failure can pass through I/O signatures with a fixed message.
 */
package crypto.cipher;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class CipherFinalizationException extends IOException {
    public final GeneralSecurityException cause;

    private static final long serialVersionUID = 1;

    public CipherFinalizationException(GeneralSecurityException cause) {
        super("Error finalising cipher");
        this.cause = cause;
    }

    /**
     * Final override returns the stored field, because the super constructor is given only the
     * message and not the cause.
     */
    @Override
    public final Throwable getCause() {
        return cause;
    }
}
