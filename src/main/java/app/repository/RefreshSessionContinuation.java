package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds updateSession state across a suspension.
 */
public final class RefreshSessionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentSessionManager owner;

    public RefreshSessionContinuation(PaymentSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the next updateSession call as a resume rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSession(null, this);
    }
}
