/*
 * Continuation state for the owner's fetchWithOptions: on resume it stores the value in result,
 * sets the top bit of label and calls fetchWithOptions again with itself.
 */
package app.fetch;

import app.util.coroutines.BaseContinuation;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FetchOwner owner;

    public FetchContinuation(FetchOwner owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // app.util.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the usual coroutine convention, the top bit marks a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWithOptions(null, this);
    }
}
