/*
 * Renders a captured HomePageWinner with one of three composables. Id 0 uses
 * WinnerComponents.WinnerCard, id 1 uses HomeScreensKt.WinnerBanner, and any other id uses
 * HomeScreensKt.WinnerCard.
 */
package app.subscription2;

import com.melrorel.domain.entities.homepage.HomePageWinner;

import app.ui.compose.HomeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinnerComposeLambda implements Function2 {
   public final int $id$;
   public final HomePageWinner winner;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).getClass();
      // The Composer cast and the Integer check run before the switch, so every branch shares
      // them. Each branch passes flags from updateChangedFlags(1) rather than stored flags.
      switch ($id$) {
         case 0: {
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            WinnerComponents.WinnerCard(winner, composer, changedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            HomeScreensKt.WinnerBanner(winner, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            HomeScreensKt.WinnerCard(winner, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The third parameter, id2, selects the branch in invoke.
    */
   public WinnerComposeLambda(HomePageWinner winner, int id, int id2) {
      this.$id$ = id2;
      this.winner = winner;
   }
}
