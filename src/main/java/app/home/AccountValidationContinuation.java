/*
 * Kotlin continuation that lets PrizeDetailViewModel.isAccountValid2 resume after suspending: it
 * keeps the resume value and re-enters that method with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountValidationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrizeDetailViewModel repository;

    /**
     * completion is the caller's continuation, which ContinuationImpl resumes when isAccountValid2
     * finishes.
     */
    public AccountValidationContinuation(PrizeDetailViewModel prizeDetailViewModel, Continuation completion) {
        super(completion);
        this.repository = prizeDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PrizeDetailViewModel.isAccountValid2(this.repository, this);
    }
}
