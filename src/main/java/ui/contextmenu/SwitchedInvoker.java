/*
 * Zero-argument function that runs the wrapped action conditionally: mode 0 runs it only when
 * condition is true, and any other mode runs it only when condition is false.
 */
package ui.contextmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedInvoker implements Function0 {
   public final int mode;
   public final boolean condition;
   public final Function0 action;

   public SwitchedInvoker(boolean condition, Function0 action, int mode) {
      this.mode = mode;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         if (this.condition) {
            this.action.invoke();
         }

         // Unit is returned whether or not the action ran.
         return Unit.INSTANCE;
      default:
         if (!this.condition) {
            this.action.invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
