/*
 * Launches a DelayedRefreshCoroutine in the given scope, passing the sheet state, the pager state,
 * a null and a trailing int chosen from variant. Variants 0 and 1 pass themselves through, and
 * every other variant passes 2, so variant 7 launches with 2. The call returns at once without
 * waiting for the coroutine to finish.
 */
package app.prize2;

import androidx.compose.material3.SheetState;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchAction implements Function0<Unit> {
   public final int variant;
   public final CoroutineScope scope;
   public final SheetState state;
   public final PagerState params;

   public ScopedLaunchAction(CoroutineScope scope, SheetState state, PagerState params, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.state = state;
      this.params = params;
   }

   @Override
   public final Unit invoke() {
      CoroutineScope launchScope;
      PagerState bannerState;
      SheetState componentState;
      DelayedRefreshCoroutine coroutine;
      switch (this.variant) {
         case 0:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 0);
            // The mask 3 marks the context and start arguments as omitted, so launch uses the
            // scope's own context and the default start.
            BuildersKt.launch$default(launchScope, null, null, coroutine, 3, null);
            break;
         case 1:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 1);
            BuildersKt.launch$default(launchScope, null, null, coroutine, 3, null);
            break;
         default:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            // Reached for any variant outside 0 and 1, which all share the trailing value 2.
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 2);
            BuildersKt.launch$default(launchScope, null, null, coroutine, 3, null);
      }

      return Unit.INSTANCE;
   }
}
