/*
 * Resume state for SetAuthenticatedStatusAction.setAuthenticatedStatus: invokeSuspend stores the
 * delivered result, sets the sign bit of label, then calls setAuthenticatedStatus again with null
 * and this continuation.
 */
package app.auth;

public final class EntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final SetAuthenticatedStatusAction this$0;
   public int label;

   public EntryContinuation(SetAuthenticatedStatusAction action, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setAuthenticatedStatus(null, this);
   }
}
