/*
 * Continuation frame for PrizeRepository.getPrizesForCompetitionId; result and label keep the
 * suspended call's state, and index is an extra int kept in the frame across resumptions.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCoordinatorJ extends ContinuationImpl {
   public Object result;
   public int label;
   public int index;
   public final PrizeRepository owner;

   public ResumeCoordinatorJ(PrizeRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters getPrizesForCompetitionId with this frame so it continues from the saved label,
      // not from the start.
      return this.owner.getPrizesForCompetitionId(0, this);
   }
}
