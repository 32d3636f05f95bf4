/*
 * Carries the progress of ScreenStateHolder.loadState across a suspension. On resume it stores the
 * result and calls loadState again, passing itself as the continuation.
 */
package app.ui4;

import app.interaction.Request2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object lastResult;
    public Request2 container;
    public final ScreenStateHolder owner;
    public int suspendFlags;

    public FetchContinuation(ScreenStateHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sign bit marks this call as a resumption of the suspended function
        this.suspendFlags |= Integer.MIN_VALUE;
        // Passing this lets loadState read lastResult and the flag just set.
        return owner.loadState(null, this);
    }
}
