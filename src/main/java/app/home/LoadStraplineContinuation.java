/*
 * Kotlin continuation for PrizeDetailsViewModel.loadStrapline: on resume it stores the value in
 * result and calls loadStrapline again with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStraplineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrizeDetailsViewModel repository;

    /**
     * completion is the caller's continuation, resumed by ContinuationImpl when loadStrapline
     * completes.
     */
    public LoadStraplineContinuation(PrizeDetailsViewModel prizeDetailsViewModel, Continuation completion) {
        super(completion);
        this.repository = prizeDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PrizeDetailsViewModel.loadStrapline(this.repository, this);
    }
}
