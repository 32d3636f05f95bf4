package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds createSession state across a suspension.
 */
public final class LoadSessionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentSessionManager owner;

    public LoadSessionContinuation(PaymentSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the next createSession call as a resume rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createSession(null, this);
    }
}
