/*
 * Captures the arguments of a SubscriptionUiKt.CountdownTimer call so that the composable can be
 * run again later. invoke takes the Composer from its first argument and calls CountdownTimer with
 * the stored values, a recomputed flag word and the stored changed value.
 */
package app.subscription2;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateTimeComposeLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final Integer amount;
   public final LocalDateTime dateTime;
   public final int firstValue;
   public final int secondValue;
   public final Function0 onClick;
   public final int flags;
   public final int changed;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).getClass();
      // The Integer second argument is only cast, and its value is never read. The stored flags
      // get their lowest bit set before updateChangedFlags, while changed is passed through
      // unchanged as the last argument.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      SubscriptionUiKt.CountdownTimer(modifier, amount, dateTime, firstValue, secondValue, onClick, composer, changedFlags, changed);
      return Unit.INSTANCE;
   }

   /**
    * Parameters id3, id4, id5 and id6 go to dateTime, firstValue, secondValue and changed, in that
    * order.
    */
   public DateTimeComposeLambda(androidx.compose.ui.Modifier modifier, Integer amount, LocalDateTime id3, int id4, int id5, Function0 onClick, int flags, int id6) {
      this.modifier = modifier;
      this.amount = amount;
      this.dateTime = id3;
      this.firstValue = id4;
      this.secondValue = id5;
      this.onClick = onClick;
      this.flags = flags;
      this.changed = id6;
   }
}
