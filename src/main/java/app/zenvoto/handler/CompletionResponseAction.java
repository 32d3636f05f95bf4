/*
 * Runnable that hands a stored ResponseModel to the CoreCompletionHandlerMiddleware it was built
 * with, calling static method e when kind is 0 and d for any other kind.
 */
package app.zenvoto.handler;

import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;

public final class CompletionResponseAction implements Runnable {
    /**
     * Fixed at construction; because the switch has a default, values other than 0 and 1 also run
     * d.
     */
    public final int kind;
    public final CoreCompletionHandlerMiddleware middleware;
    public final ResponseModel responseModel;

    public CompletionResponseAction(CoreCompletionHandlerMiddleware coreCompletionHandlerMiddleware, ResponseModel responseModel, int i) {
        this.kind = i;
        this.middleware = coreCompletionHandlerMiddleware;
        this.responseModel = responseModel;
    }

    @Override
    public final void run() {
        // The fields are final, so each call to run repeats the same middleware call with the same
        // model.
        switch (this.kind) {
            case 0:
                CoreCompletionHandlerMiddleware.e(this.middleware, this.responseModel);
                return;
            default:
                CoreCompletionHandlerMiddleware.d(this.middleware, this.responseModel);
                return;
        }
    }
}
