/*
 * Continuation state for the owner's fetch: on resume it stores the value in second, sets the top
 * bit of label and calls fetch again with itself. Its other fields are not set here.
 */
package app.fetch;

import app.diskcache.SnapshotHandle;

import app.util.coroutines.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public Object first;
    public FetchOwner fetcher;
    public int label;
    public final FetchOwner owner;
    public Object second;
    public SnapshotHandle target;

    public ResumeContinuation(FetchOwner owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // app.util.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.second = obj;
        // Following the usual coroutine convention, the top bit tells fetch that it is being
        // resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
