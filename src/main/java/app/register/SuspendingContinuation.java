/*
 * Lets RegisterViewModel.handleEmailValidation resume after it suspends. invokeSuspend stores the
 * value the coroutine resumed with, marks state and calls the method again with this same
 * continuation.
 */
package app.register;


// Continuation wrapper
public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RegisterViewModel owner;

    public SuspendingContinuation(RegisterViewModel registerViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = registerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of state keep their
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleEmailValidation(this);
    }
}
