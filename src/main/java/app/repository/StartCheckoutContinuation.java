package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * key, value, checkout and step keep getOrCreateSession's values alive across a suspension.
 */
public final class StartCheckoutContinuation extends ContinuationImpl {

    public String key;
    public String value;
    public SubscriptionCheckout checkout;
    public int step;
    public Object result;
    public int label;
    public final PaymentSessionManager owner;

    public StartCheckoutContinuation(PaymentSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the next getOrCreateSession call as a resume, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateSession(null, null, this);
    }
}
