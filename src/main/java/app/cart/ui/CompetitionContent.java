/*
 * Renders one competition section as a composable lambda. invoke casts the composer and changed
 * argument, and content picks the composable to call from MODE, passing the same Competition every
 * time. Modes 0 to 3 delegate to the boost banner, prize, stats and info composables. Mode 4 draws
 * a tickets-sold progress bar inline and remembers its progress and indicator lambdas across
 * recompositions. Any other mode shows CompetitionDetails.
 */
package app.cart.ui;

import app.common.SharedLambda;
import app.competition3.CompetitionComposablesKt;
import app.competition3.TicketsSoldLambda;
import app.info.CompetitionInfoUi;
import app.koin.lambda.PrizeComposables;
import app.subscription2.CompetitionStatsUi;
import app.theme.ResourceColors;
import com.melrorel.domain.entities.prizes.Competition;
import app.layout.modifier.l2_2;
import app.ui4.p6_2;
import i2.b2_2;
import app.compose2.f1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompetitionContent implements Function2 {
   public final int MODE;
   public final Competition competition;

   /**
    * Fixes MODE at 4, so an instance built this way always draws the inline tickets-sold progress
    * bar.
    */
   public CompetitionContent(Competition competition) {
         MODE = 4;
         this.competition = competition;
   }

   /**
    * MODE selects the branch in content; 0 to 4 have their own branches and any other value falls
    * through to CompetitionDetails.
    */
   public CompetitionContent(Competition competition, int flags, int mode) {
         MODE = mode;
         this.competition = competition;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The composer must be a Compose Composer and changedArg an Integer; other types throw
      // ClassCastException, and a null Integer fails when unboxed for content.
      this.content((androidx.compose.runtime.Composer) composer, (Integer) changedArg);
      return Unit.INSTANCE;
   }

   private void content(androidx.compose.runtime.Composer composer, int changedArg) {
      switch (MODE) {
         case 0:
            CartComposables.BoostPrizeBanner(competition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 1:
            PrizeComposables.PrizeSection(competition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
            break;
         case 2:
            CompetitionStatsUi.CompetitionStats(competition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 3:
            CompetitionInfoUi.CompetitionInfo(competition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 4:
            {
               androidx.compose.runtime.Composer composerImpl = composer;
               // The two replace groups opened here are closed by the two endReplaceGroup calls at
               // the end of this case, innermost last-opened first, which keeps the composer's
               // group structure balanced.
               composerImpl.startReplaceGroup(-1313009259);
               f1 local = k1.n_2.a;
               // This percentage is what the remembered progress lambda below is rebuilt from when
               // it changes.
               double safeTicketsSoldPercent = competition.getSafeTicketsSoldPercent();
               composerImpl.startReplaceGroup(-1591604134);
               b2_2.Companion.getClass();
               float gap = -10;
               androidx.compose.ui.Modifier fullWidth = l2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F);
               float size = 4;
               androidx.compose.ui.Modifier barModifier = f2.k_2.c(l2_2.g(h0.d_2.A(fullWidth, 0.0F, size, 0.0F, 0.0F, 13), size), p0.e_2.b(20));
               long color = ResourceColors.color(com.melrorel.winyourdreamcar.R.color.primary, 0.0F, composerImpl, 0, 1);
               long trackColor = ResourceColors.color(com.melrorel.winyourdreamcar.R.color.progress_bar_track, 0.0F, composerImpl, 0, 1);
               boolean changed = composerImpl.c(safeTicketsSoldPercent);
               Object progress = composerImpl.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               // Recreate the progress provider only when the percentage changed or nothing is remembered yet
               remember: {
                  // break remember skips creation and keeps the stored lambda in progress;
                  // reaching the constructor means changed was true or the slot held Composer's
                  // empty marker, as on first composition, and the new lambda is written back so
                  // the next pass finds it.
                  if (!changed) {
                     androidx.compose.runtime.Composer.Companion.getClass();
                     if (progress != empty) {
                        break remember;
                     }
                  }
                  progress = new TicketsSoldLambda(safeTicketsSoldPercent);
                  composerImpl.updateRememberedValue(progress);
               }
               Function0 progressProvider = (Function0) progress;
               // The indicator lambda has no key, so it is built once, when its slot is still
               // empty, and the same object is reused on every later recomposition.
               Object indicator = composerImpl.rememberedValue();
               androidx.compose.runtime.Composer.Companion.getClass();
               if (indicator == empty) {
                  indicator = new SharedLambda(6);
                  composerImpl.updateRememberedValue(indicator);
               }
               // Receives the remembered lambdas rather than fresh ones, so recomposing with an
               // unchanged percentage hands over the same progress object.
               p6_2.b(progressProvider, barModifier, color, trackColor, 1, gap, (Function1) indicator, composerImpl, 1769472, 0);
               composerImpl.endReplaceGroup();
               composerImpl.endReplaceGroup();
               break;
            }
         // Reached for any MODE outside 0 to 4, including negative values.
         default:
            CompetitionComposablesKt.CompetitionDetails(competition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
      }
   }
}
