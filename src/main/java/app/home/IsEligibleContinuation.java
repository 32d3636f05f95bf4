/*
 * Kotlin continuation for PrizeDetailViewModel.isEligible: on resume it keeps the value in result
 * and re-enters isEligible with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsEligibleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrizeDetailViewModel repository;

    /**
     * completion is the caller's continuation, resumed by ContinuationImpl once isEligible returns
     * a final value.
     */
    public IsEligibleContinuation(PrizeDetailViewModel prizeDetailViewModel, Continuation completion) {
        super(completion);
        this.repository = prizeDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PrizeDetailViewModel.isEligible(this.repository, this);
    }
}
