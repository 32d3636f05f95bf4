/*
 * Keeps the result and resume flag of a suspended DeepLinkViewModel.resolveDestination call.
 * invokeSuspend records the result in value and re-enters resolveDestination with null as its
 * first argument and this continuation.
 */
package app.home;

public final class ResumePContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final DeepLinkViewModel owner;

    public ResumePContinuation(DeepLinkViewModel deepLinkViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Marks the call as a resumption before re-entering resolveDestination.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveDestination(null, this);
    }
}
