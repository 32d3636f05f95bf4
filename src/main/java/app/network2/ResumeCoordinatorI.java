/*
 * Continuation frame for PrizeRepository.getHouseDetails; result and label keep the suspended
 * call's state between resumptions.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCoordinatorI extends ContinuationImpl {
   public Object result;
   public int label;
   public final PrizeRepository owner;

   public ResumeCoordinatorI(PrizeRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters getHouseDetails with this frame so it continues from the saved label, not from
      // the start.
      return this.owner.getHouseDetails(0, this);
   }
}
