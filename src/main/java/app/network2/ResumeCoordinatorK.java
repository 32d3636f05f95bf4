/*
 * Continuation frame for PrizeRepository.getPrizesForCompetition; result and label keep the
 * suspended call's state, and competition holds a Competition kept in the frame across
 * resumptions.
 */
package app.network2;

import com.melrorel.domain.entities.prizes.Competition;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCoordinatorK extends ContinuationImpl {
   public Object result;
   public int label;
   public Competition competition;
   public final PrizeRepository owner;

   public ResumeCoordinatorK(PrizeRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters getPrizesForCompetition with this frame so it continues from the saved label,
      // not from the start.
      return this.owner.getPrizesForCompetition(null, this);
   }
}
