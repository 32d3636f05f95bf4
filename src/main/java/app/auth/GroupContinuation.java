/*
 * Resume state for SetLoggedOutStatusAction.setLoggedOutStatus: invokeSuspend stores the delivered
 * result, sets the sign bit of label, then calls setLoggedOutStatus again with null and this
 * continuation.
 */
package app.auth;

public final class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final SetLoggedOutStatusAction this$0;
   public int label;

   public GroupContinuation(SetLoggedOutStatusAction action, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setLoggedOutStatus(null, this);
   }
}
