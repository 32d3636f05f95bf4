package app.home;

import eq.BaseContinuation;

/**
 * Resume state for refreshStraplines; each resume stores the result and re-enters that function
 * with this object as its continuation.
 */
public final class RefreshStraplinesContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PrizeDetailViewModel repository;

    public RefreshStraplinesContinuation(PrizeDetailViewModel prizeDetailViewModel, BaseContinuation completion) {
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
