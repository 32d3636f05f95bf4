/*
 * Defers a call to CompetitionStatsUi.CompetitionStats with a captured banner and lobby. invoke
 * takes the Composer from its first argument and reads the second as an Integer without using its
 * value.
 */
package app.subscription2;

import app.subscription.ExclusiveBannerUI;
import app.subscription.LobbyUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameComposeLambda implements Function2 {
   public final int $id$;
   public final ExclusiveBannerUI banner;
   public final LobbyUI lobby;
   public final int changedFlags;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).intValue();
      // Both branches are identical, so $id$ does not change what is drawn. The captured
      // changedFlags get their lowest bit set before they go through updateChangedFlags.
      switch ($id$) {
         case 0: {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            CompetitionStatsUi.CompetitionStats(banner, lobby, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            CompetitionStatsUi.CompetitionStats(banner, lobby, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * id5 is stored as $id$, and the other arguments go to the fields of the same name.
    */
   public GameComposeLambda(ExclusiveBannerUI banner, LobbyUI lobby, int changedFlags, int id5) {
      this.$id$ = id5;
      this.banner = banner;
      this.lobby = lobby;
      this.changedFlags = changedFlags;
   }
}
