/*
 * Continuation frame for RewardDetailRepository.fetchRewardDetail; result and label keep the
 * suspended call's state, and key holds a string kept in the frame across resumptions.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLoaderB extends ContinuationImpl {
   public Object result;
   public int label;
   public final RewardDetailRepository owner;
   public String key;

   public ResumeLoaderB(RewardDetailRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters fetchRewardDetail with this frame so it continues from the saved label, not from
      // the start.
      return this.owner.fetchRewardDetail(null, this);
   }
}
