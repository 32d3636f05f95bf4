package app.register;

import eq.c_2;

// Continuation wrapper
public final class SuspendingContinuation extends c_2 {
    public Object result;
    public int state;
    public final RegisterViewModel owner;

    public SuspendingContinuation(RegisterViewModel registerViewModel, c_2 continuation) {
        super(continuation);
        this.owner = registerViewModel;
    }

    /**
     * Keeps the resumed value and sets the sign bit of state, then re-enters handleEmailValidation
     * with this same continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return RegisterViewModel.handleEmailValidation(this.owner, this);
    }
}
