/*
 * Holds the suspended frame of InstantWinsUseCase.loadInstantWins: the resume result, a state word
 * and a long offset field. On resumption it sets the sign bit of state and calls loadInstantWins
 * again with null for the first two arguments, so the frame itself carries what that call needs.
 */
package app.lantalin;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final InstantWinsUseCase this$0;
    public long offset;

    public StateMachineContinuation(InstantWinsUseCase instantWinsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = instantWinsUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadInstantWins(null, null, this);
    }
}
