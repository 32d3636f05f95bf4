/*
 * Continuation frame for PassRewardsRemoteSource.fetchPassRewards; result and label keep the
 * suspended call's state, and key holds a string kept in the frame across resumptions.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeMonitorA extends ContinuationImpl {
   public Object result;
   public int label;
   public final PassRewardsRemoteSource owner;
   public String key;

   public ResumeMonitorA(PassRewardsRemoteSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters fetchPassRewards with this frame so it continues from the saved label, not from
      // the start.
      return this.owner.fetchPassRewards(this);
   }
}
