/*
 * Kotlin continuation for PrizeDetailViewModel.refreshStraplines: on resume it stores the value in
 * result and calls refreshStraplines again with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStraplinesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrizeDetailViewModel repository;

    /**
     * completion is the caller's continuation, resumed by ContinuationImpl when refreshStraplines
     * completes.
     */
    public RefreshStraplinesContinuation(PrizeDetailViewModel prizeDetailViewModel, Continuation completion) {
        super(completion);
        this.repository = prizeDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PrizeDetailViewModel.refreshStraplines(this.repository, this);
    }
}
