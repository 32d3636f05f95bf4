/*
 * Continuation for a suspending VoucherRequest call. On resume, it stores the result, sets the
 * label's sign bit and calls owner.handleResult with null and itself.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.result.ApiResult;

public final class ContinuationWrapper extends ContinuationImpl {

    public ApiResult apiResult;
    public Object result;
    public int label;
    public final VoucherRequest owner;

    public ContinuationWrapper(VoucherRequest owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= 0x80000000;
        return this.owner.handleResult(null, this);
    }
}
