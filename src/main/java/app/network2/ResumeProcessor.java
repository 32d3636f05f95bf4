package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for TicketApiClient.playTorsaVikTickets; result and label keep the
 * suspended call's state across resumptions.
 */
public final class ResumeProcessor extends ContinuationImpl {
   public Object result;
   public int label;
   public final TicketApiClient owner;

   public ResumeProcessor(TicketApiClient owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark as a resumed continuation
      this.label |= Integer.MIN_VALUE;
      // Passing this frame lets playTorsaVikTickets pick up from the saved label instead of
      // starting over.
      return this.owner.playTorsaVikTickets(null, this);
   }
}
