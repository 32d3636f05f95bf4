/*
 * Wraps an ActionHolder as a no-argument lambda that runs target.execute() and returns Unit; every
 * branch of the MODE switch makes that same call.
 */
package app.cart.ui;

import app.actions.ActionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
   public final int MODE;
   public final ActionHolder target;

   public InvokeAction(ActionHolder target, int mode) {
         MODE = mode;
         this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (MODE) {
         case 0:
            target.execute();
            break;
         case 1:
            target.execute();
            break;
         case 2:
            target.execute();
            break;
         default:
            target.execute();
      }

      // Returning Unit.INSTANCE lets callers that expect a Kotlin unit-returning lambda use the
      // result.
      return Unit.INSTANCE;
   }
}
