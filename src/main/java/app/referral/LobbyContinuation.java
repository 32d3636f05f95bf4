/*
 * Continuation that, when resumed, stores the result, sets the sign bit of signBits and re-enters
 * ReferralScreensKt.updateWhatToDoState with two null arguments and itself.
 */
package app.referral;

import app.compose2.c1_2;

public final class LobbyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c1_2 composer;
    public int signBits;
    public Object result;
    public LobbyState owner;

    public LobbyContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as being resumed
        this.signBits |= Integer.MIN_VALUE;
        return ReferralScreensKt.updateWhatToDoState(null, null, this);
    }
}
