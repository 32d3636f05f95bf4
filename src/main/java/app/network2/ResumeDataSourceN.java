/*
 * Continuation frame for PaymentApiRepository.createInvoicePaySession; result and label keep the
 * suspended call's state between resumptions.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDataSourceN extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentApiRepository owner;

   public ResumeDataSourceN(PaymentApiRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters createInvoicePaySession with this frame so it continues from the saved label,
      // not from the start.
      return this.owner.createInvoicePaySession(null, this);
   }
}
