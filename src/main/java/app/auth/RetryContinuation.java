package app.auth;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final ReopenAccountUseCase this$0;
   public int label;

   public RetryContinuation(ReopenAccountUseCase useCase, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so loadAsync sees it is resuming here rather than starting
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadAsync(null, null, this);
   }
}
