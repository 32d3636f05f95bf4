package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for PaymentApiRepository.getManagementPage; result and label keep the suspended
 * state between resumptions.
 */
public final class ResumeDataSourceL extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentApiRepository owner;

   public ResumeDataSourceL(PaymentApiRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters getManagementPage with this frame so it continues from the saved label, not from the
      // start.
      return this.owner.getManagementPage(this);
   }
}
