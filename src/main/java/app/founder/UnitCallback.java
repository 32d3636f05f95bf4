/*
 * Wraps a Function0 so that invoking the wrapper invokes it and returns Unit. The index picks a
 * switch case, but each of the 29 numbered cases, 0 through 28, and the default make the same
 * call. Behaviour is therefore the same for every index, negative or larger values included.
 */
package app.founder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
   /**
    * Selects a case in invoke, for example 4 from the referral dialog's close icon, but no value
    * changes what runs.
    */
   public final int index;
   /**
    * Called on every invoke; its own return value is discarded and Unit is returned instead. A
    * null action fails with a NullPointerException at invoke time.
    */
   public final Function0 action;

   public UnitCallback(int index, Function0 action) {
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         this.action.invoke();
         return Unit.INSTANCE;
      case 1:
         this.action.invoke();
         return Unit.INSTANCE;
      case 2:
         this.action.invoke();
         return Unit.INSTANCE;
      case 3:
         this.action.invoke();
         return Unit.INSTANCE;
      case 4:
         this.action.invoke();
         return Unit.INSTANCE;
      case 5:
         this.action.invoke();
         return Unit.INSTANCE;
      case 6:
         this.action.invoke();
         return Unit.INSTANCE;
      case 7:
         this.action.invoke();
         return Unit.INSTANCE;
      case 8:
         this.action.invoke();
         return Unit.INSTANCE;
      case 9:
         this.action.invoke();
         return Unit.INSTANCE;
      case 10:
         this.action.invoke();
         return Unit.INSTANCE;
      case 11:
         this.action.invoke();
         return Unit.INSTANCE;
      case 12:
         this.action.invoke();
         return Unit.INSTANCE;
      case 13:
         this.action.invoke();
         return Unit.INSTANCE;
      case 14:
         this.action.invoke();
         return Unit.INSTANCE;
      case 15:
         this.action.invoke();
         return Unit.INSTANCE;
      case 16:
         this.action.invoke();
         return Unit.INSTANCE;
      case 17:
         this.action.invoke();
         return Unit.INSTANCE;
      case 18:
         this.action.invoke();
         return Unit.INSTANCE;
      case 19:
         this.action.invoke();
         return Unit.INSTANCE;
      case 20:
         this.action.invoke();
         return Unit.INSTANCE;
      case 21:
         this.action.invoke();
         return Unit.INSTANCE;
      case 22:
         this.action.invoke();
         return Unit.INSTANCE;
      case 23:
         this.action.invoke();
         return Unit.INSTANCE;
      case 24:
         this.action.invoke();
         return Unit.INSTANCE;
      case 25:
         this.action.invoke();
         return Unit.INSTANCE;
      case 26:
         this.action.invoke();
         return Unit.INSTANCE;
      case 27:
         this.action.invoke();
         return Unit.INSTANCE;
      case 28:
         this.action.invoke();
         return Unit.INSTANCE;
      // Any index outside 0 to 28 lands here and still runs the action once.
      default:
         this.action.invoke();
         return Unit.INSTANCE;
      }
   }
}
