package app.lantalin;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final LantaLinResultUseCase this$0;

    public WaitContinuation(LantaLinResultUseCase lantaLinResultUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lantaLinResultUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters getLantaLinResult with this same frame
        // and the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getLantaLinResult(0, this);
    }
}
