/*
 * Keeps the result and resume flag of a suspended DeepLinkViewModel.checkLoginStatus call.
 * invokeSuspend records the result in value and calls checkLoginStatus again, passing this
 * continuation as its only argument.
 */
package app.home;

public final class ResumeQContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final DeepLinkViewModel owner;

    public ResumeQContinuation(DeepLinkViewModel deepLinkViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Marks the call as a resumption before re-entering checkLoginStatus.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkLoginStatus(this);
    }
}
