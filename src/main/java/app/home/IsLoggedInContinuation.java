/*
 * Kotlin continuation for RaffleViewModel.isLoggedIn: on resume it stores the value in result and
 * calls isLoggedIn again with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsLoggedInContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RaffleViewModel repository;

    /**
     * completion is the caller's continuation, resumed by ContinuationImpl when isLoggedIn
     * completes.
     */
    public IsLoggedInContinuation(RaffleViewModel raffleViewModel, Continuation completion) {
        super(completion);
        this.repository = raffleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return RaffleViewModel.isLoggedIn(this.repository, this);
    }
}
