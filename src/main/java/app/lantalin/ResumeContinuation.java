package app.lantalin;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final LantaLinUseCase this$0;

    public ResumeContinuation(LantaLinUseCase lantaLinUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lantaLinUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters getLantaLin with this same frame and the
        // stored result.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getLantaLin(0, this);
    }
}
