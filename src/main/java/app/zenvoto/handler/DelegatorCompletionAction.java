/*
 * Runnable for a DelegatorCompletionHandler: it captures the handler, an id and a ResponseModel
 * and, when run, passes all three to static method a if kind is 0, or to b otherwise.
 */
package app.zenvoto.handler;

import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.DelegatorCompletionHandler;

public final class DelegatorCompletionAction implements Runnable {
    /**
     * Set by the caller at construction; only 0 reaches a.
     */
    public final int kind;
    public final DelegatorCompletionHandler handler;
    public final String id;
    public final ResponseModel responseModel;

    public DelegatorCompletionAction(DelegatorCompletionHandler delegatorCompletionHandler, String str, ResponseModel responseModel, int i) {
        this.kind = i;
        this.handler = delegatorCompletionHandler;
        this.id = str;
        this.responseModel = responseModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The handler is passed first because a and b are static and take their target
                // explicitly.
                DelegatorCompletionHandler.a(this.handler, this.id, this.responseModel);
                return;
            default:
                DelegatorCompletionHandler.b(this.handler, this.id, this.responseModel);
                return;
        }
    }
}
