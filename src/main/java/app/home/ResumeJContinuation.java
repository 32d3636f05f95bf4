/*
 * Keeps the result and resume flag of a suspended HomeViewModel.isSubscriptionModalRequired call.
 * invokeSuspend stores the result in value and calls that method again with this continuation as
 * its only argument.
 */
package app.home;

public final class ResumeJContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final HomeViewModel owner;

    public ResumeJContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption before re-entering isSubscriptionModalRequired.
        this.state |= Integer.MIN_VALUE;
        return this.owner.isSubscriptionModalRequired(this);
    }
}
