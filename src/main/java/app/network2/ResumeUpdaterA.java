package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ReferAFriendRepositoryImpl.getRafUserDetails; result and label carry the suspended state across
 * resumptions.
 */
public final class ResumeUpdaterA extends ContinuationImpl {
   public Object result;
   public int label;
   public final ReferAFriendRepositoryImpl owner;

   public ResumeUpdaterA(ReferAFriendRepositoryImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters getRafUserDetails with this frame so it continues from the saved label.
      return this.owner.getRafUserDetails(this);
   }
}
