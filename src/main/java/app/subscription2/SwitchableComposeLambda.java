package app.subscription2;

import app.alvonex.PromoSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * $id$ fixes the branch: 0 shows a label, 1 the membership-start badge, and any other value the
 * bonus-days section. The second argument must be a non-null Integer, or the cast throws.
 */
public final class SwitchableComposeLambda implements Function2 {
   public final int $id$;
   public final String $tag;
   public final int number;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      switch ($id$) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
            ((Integer)second_arg).getClass();
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            CompetitionStatsUi.showLabel(number, changedFlags, $tag, composer);
            return Unit.INSTANCE;
         }
         case 1: {
            ((Integer)second_arg).intValue();
            // Only this branch folds number into the flags, with bit 0 forced on. The other
            // branches pass a constant 1 and give number as an argument.
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
            PromoSections.membershipStartsBadge($tag, (androidx.compose.runtime.Composer) first_arg, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
            ((Integer)second_arg).getClass();
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            PromoSections.bonusDaysSection(number, changedFlags, $tag, composer);
            return Unit.INSTANCE;
         }
      }
   }

   public SwitchableComposeLambda(int id, String id2, int id3, int variant) {
      this.$id$ = variant;
      this.number = id;
      this.$tag = id2;
   }

   /**
    * This constructor always selects branch 1.
    */
   public SwitchableComposeLambda(String str, int i) {
      this.$id$ = 1;
      this.$tag = str;
      this.number = i;
   }
}
