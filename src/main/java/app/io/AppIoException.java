/*
 * IOException subtype that carries only a message and adds no state of its own.
 */
package app.io;

import java.io.IOException;

public final class AppIoException extends IOException {
    private static final long serialVersionUID = 1;

    public AppIoException(String message) {
        super(message);
    }
}
