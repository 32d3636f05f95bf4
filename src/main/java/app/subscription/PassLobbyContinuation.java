/*
 * Suspension frame for UniversalCheckoutViewModel.requestRedirectUrl. It stores the resume result
 * and label, and on resume it calls requestRedirectUrl again with itself so that the call
 * continues where it left off.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassLobbyContinuation extends ContinuationImpl {
    /**
     * Low bits hold the resume label, and the sign bit set on resume tells requestRedirectUrl to
     * continue rather than start over.
     */
    public int labelBits;
    public final UniversalCheckoutViewModel owner;
    /**
     * Resume result, read by requestRedirectUrl after re-entry.
     */
    public Object value;

    public PassLobbyContinuation(UniversalCheckoutViewModel universalCheckoutViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = universalCheckoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return UniversalCheckoutViewModel.requestRedirectUrl(this.owner, this);
    }
}
