/*
 * Wraps a call to CompetitionStatsUi.showEndsInCountdown so it can be invoked later with a
 * Composer. The call passes the stored dateTime and isTextWithBg, and the second argument is only
 * cast to Integer.
 */
package app.subscription2;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateTimeLambda implements Function2 {
   public final int $id$;
   public final LocalDateTime dateTime;
   public final boolean isTextWithBg;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).getClass();
      // Case 0 and the default run the same code, so the value of $id$ has no effect on the
      // result. Both build their flags from the constant 1 rather than from any stored value.
      switch ($id$) {
         case 0: {
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            CompetitionStatsUi.showEndsInCountdown(dateTime, isTextWithBg, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            CompetitionStatsUi.showEndsInCountdown(dateTime, isTextWithBg, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The last parameter becomes $id$, which selects the switch branch.
    */
   public DateTimeLambda(LocalDateTime dateTime, boolean isTextWithBg, int i, int id) {
      this.$id$ = id;
      this.dateTime = dateTime;
      this.isTextWithBg = isTextWithBg;
   }
}
