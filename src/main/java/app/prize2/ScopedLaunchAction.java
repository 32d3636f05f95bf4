package app.prize2;

import app.ui4.ComponentState;

import banner.BannerState;
import banner.BannerStateImpl;

import concurrent.CoroutineLauncher;
import concurrent.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every invoke launches a new DelayedRefreshCoroutine in the captured scope, so repeated calls
 * start repeated refreshes.
 */
public final class ScopedLaunchAction implements Function0<Unit> {
   public final int variant;
   public final CoroutineScope scope;
   public final ComponentState state;
   public final BannerState params;

   public ScopedLaunchAction(CoroutineScope scope, ComponentState state, BannerStateImpl params, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.state = state;
      this.params = params;
   }

   @Override
   public final Unit invoke() {
      CoroutineScope launchScope;
      BannerState bannerState;
      ComponentState componentState;
      DelayedRefreshCoroutine coroutine;
      // The variant becomes the coroutine's last constructor argument. Any value other than 0 or 1
      // maps to 2, so variant 5 launches mode 2.
      switch (this.variant) {
         case 0:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 0);
            CoroutineLauncher.launch$default(launchScope, null, coroutine, 3);
            break;
         case 1:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 1);
            CoroutineLauncher.launch$default(launchScope, null, coroutine, 3);
            break;
         default:
            launchScope = this.scope;
            componentState = this.state;
            bannerState = this.params;
            coroutine = new DelayedRefreshCoroutine(componentState, bannerState, null, 2);
            CoroutineLauncher.launch$default(launchScope, null, coroutine, 3);
      }

      return Unit.INSTANCE;
   }
}
