package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * key keeps storeSession's value alive across a suspension.
 */
public final class CompleteCheckoutContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public int label;
    public final PaymentSessionManager owner;

    public CompleteCheckoutContinuation(PaymentSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the next storeSession call as a resume, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeSession(null, null, this);
    }
}
