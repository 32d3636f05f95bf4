/*
 * Suspension frame for SubscriptionCheckoutViewModel.startCheckout. It keeps the resume result, a
 * checkout state and a label across a suspension, and on resume it calls startCheckout again with
 * itself so that startCheckout continues from the saved point.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    /**
     * Low bits hold the resume label, and the sign bit set in invokeSuspend marks the frame as
     * being resumed.
     */
    public int labelBits;
    public final SubscriptionCheckoutViewModel owner;
    /**
     * Checkout state that startCheckout keeps in the frame across a suspension point.
     */
    public SubscriptionCheckoutState state;
    /**
     * Result passed to invokeSuspend, read back by startCheckout after it re-enters.
     */
    public Object value;

    public ConfigContinuation(SubscriptionCheckoutViewModel subscriptionCheckoutViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subscriptionCheckoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return SubscriptionCheckoutViewModel.startCheckout(this.owner, this);
    }
}
