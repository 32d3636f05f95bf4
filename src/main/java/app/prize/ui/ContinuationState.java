/*
 * Keeps the result and state bits of a suspended call to AppUtils.awaitMainIdle. On resume it
 * stores the result in data, sets bit 31 of stateBits and calls that function again with itself as
 * continuation.
 */
package app.prize.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.input.InputScope;

import app.support.utils.AppUtils;

public final class ContinuationState extends ContinuationImpl {
    public InputScope scrollState;
    public Object data;
    public int stateBits;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // mark the continuation as resumed
        this.stateBits |= 0x80000000;
        return AppUtils.awaitMainIdle(null, this);
    }
}
