/*
 * Runnable that forwards an id and an exception to one of two static
 * CoreCompletionHandlerMiddleware methods, chosen by kind, so that the call runs only when run is
 * invoked.
 */
package app.zenvoto.handler;

import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;

public final class CompletionErrorAction implements Runnable {
    /**
     * 0 selects f, and every other value selects c.
     */
    public final int kind;
    public final CoreCompletionHandlerMiddleware middleware;
    public final String id;
    public final Exception exception;

    public CompletionErrorAction(CoreCompletionHandlerMiddleware coreCompletionHandlerMiddleware, String str, Exception exc, int i) {
        this.kind = i;
        this.middleware = coreCompletionHandlerMiddleware;
        this.id = str;
        this.exception = exc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // All three captured values go through unchanged, so a null id or exception
                // reaches f as it is.
                CoreCompletionHandlerMiddleware.f(this.middleware, this.id, this.exception);
                return;
            default:
                CoreCompletionHandlerMiddleware.c(this.middleware, this.id, this.exception);
                return;
        }
    }
}
