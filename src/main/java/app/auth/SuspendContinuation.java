/*
 * Resume state for LogoutUseCase.logout: invokeSuspend stores the delivered result, sets the sign
 * bit of label, then calls logout again, passing this continuation as its only argument.
 */
package app.auth;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final LogoutUseCase this$0;
   public int label;

   public SuspendContinuation(LogoutUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.logout(this);
   }
}
