/*
 * Holds the suspension state for GetPrizeUseCase.loadPrize; it keeps no locals, only the resume
 * label and the delivered result. On resume it calls loadPrize again with 0 and itself.
 */
package app.prize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PrizeListSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetPrizeUseCase owner;

    public PrizeListSuspendState(GetPrizeUseCase getPrizeUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getPrizeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is a placeholder, since the resumed call continues from the label in this
        // object.
        return this.owner.loadPrize(0, this);
    }
}
