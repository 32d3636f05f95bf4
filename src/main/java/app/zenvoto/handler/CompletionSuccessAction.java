/*
 * Runnable that delivers an id and a ResponseModel to a CoreCompletionHandlerMiddleware through
 * static method b when kind is 0, or through a otherwise, putting off the call until run.
 */
package app.zenvoto.handler;

import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;

public final class CompletionSuccessAction implements Runnable {
    /**
     * Any kind other than 0, negatives included, takes the default branch to a.
     */
    public final int kind;
    public final CoreCompletionHandlerMiddleware middleware;
    public final String id;
    public final ResponseModel responseModel;

    public CompletionSuccessAction(CoreCompletionHandlerMiddleware coreCompletionHandlerMiddleware, String str, ResponseModel responseModel, int i) {
        this.kind = i;
        this.middleware = coreCompletionHandlerMiddleware;
        this.id = str;
        this.responseModel = responseModel;
    }

    @Override
    public final void run() {
        // run keeps no state of its own, so calling it twice makes the same middleware call twice.
        switch (this.kind) {
            case 0:
                CoreCompletionHandlerMiddleware.b(this.middleware, this.id, this.responseModel);
                return;
            default:
                CoreCompletionHandlerMiddleware.a(this.middleware, this.id, this.responseModel);
                return;
        }
    }
}
