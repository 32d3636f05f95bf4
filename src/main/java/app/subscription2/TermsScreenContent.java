/*
 * A composable function object with two modes, fixed by the constructor used. In kind 0 it shows
 * subscription-management content inside an animated visibility container whose shown state
 * follows enabled, entering with a fade plus slide and leaving with the reverse. In kind 1 it
 * reads the AppInitializer's canShopState and, only when that is true, shows a button whose click
 * handler and slot depend on enabled. Both modes skip their body when the composer reports no
 * relevant change.
 */
package app.subscription2;

import androidx.lifecycle.ViewModel;
import app.animation.CombinedEnterTransition;
import app.animation.CombinedExitTransition;
import app.animation.EnterTransition;
import app.animation.ExitTransition;
import app.animation.TransitionsKt;
import app.animation.VisibilityAnimations;
import app.cart.ui.DeferredAction;
import app.compose2.ComposeEmpty;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import app.compose2.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;
import app.home.AppInitializer;
import app.lambdas.ComposableContent;
import app.lambdas.ComposableLambdas;
import app.screens.ActionCallback;
import app.screens.ComposeScreenLambda;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.ui.compose.HomeScreensKt;
import app.ui4.ButtonComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TermsScreenContent implements Function2 {
    public final int kind;
    public final ViewModel stateHolder;
    public final boolean enabled;
    /**
     * Holds a Function0 for kind 1 or a SubscriptionManagementData for kind 0. Invoke casts it
     * back according to kind, so the value and the kind must stay paired.
     */
    public final Object callback;

    public TermsScreenContent(AppInitializer args, boolean z, Function0 unused) {
        this.kind = 1;
        this.stateHolder = args;
        this.enabled = z;
        this.callback = unused;
    }

    public TermsScreenContent(boolean z, SubscriptionManagementViewModel controller, SubscriptionManagementData state) {
        this.kind = 0;
        this.enabled = z;
        this.stateHolder = controller;
        this.callback = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.kind;
        boolean defaultValue = false;
        final ViewModel stateViewModel = this.stateHolder;
        final Object debugTag = this.callback;
        // This sentinel is returned by rememberedValue when a slot has never been written, and it
        // is used here to detect the first composition.
        final ComposeEmpty empty = ComposerEmpty.EMPTY;
        switch (i) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // A value of 2 in the low two bits marks the inputs as unchanged, letting
                // shouldExecute decline. Otherwise the body must run. When shouldExecute declines,
                // skipToGroupEnd reuses the earlier output.
                if (($changed & 3) != 2) {
                    defaultValue = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($changed & 1, defaultValue)) {
                    OpaqueKey dimens = CompositionLocals.opaqueKey;
                    EnterTransition fade = TransitionsKt.fadeIn(null, 3);
                    // Remembered slots are read in call order, so the enter offset must be
                    // remembered before the exit offset. Swapping them would hand each slot the
                    // other's stored value on recomposition.
                    Object enterOffset = composerImpl.rememberedValue();
                    if (enterOffset == empty) {
                        enterOffset = DelayScheduler.enterOffset;
                        composerImpl.updateRememberedValue(enterOffset);
                    }
                    final CombinedEnterTransition enter = fade.plus(TransitionsKt.slideIn((Function1) enterOffset, 1));
                    ExitTransition fadeOut = TransitionsKt.fadeOut(null, 3);
                    Object exitOffset = composerImpl.rememberedValue();
                    if (exitOffset == empty) {
                        exitOffset = DelayScheduler.exitOffset;
                        composerImpl.updateRememberedValue(exitOffset);
                    }
                    final CombinedExitTransition exit = fadeOut.plus(TransitionsKt.slideOut((Function1) exitOffset, 1));

                    // The numeric key identifies this lambda across recompositions and must stay
                    // constant. Kind 12 of ComposeScreenLambda receives the view model and the
                    // data cast from the shared fields.
                    ComposableContent content = ComposableLambdas.composableLambda(659883779, new ComposeScreenLambda(12, (SubscriptionManagementViewModel) stateViewModel, (SubscriptionManagementData) debugTag), $composer);

                    VisibilityAnimations.animatedVisibility(this.enabled, null, enter, exit, null, content, $composer, 0x30D80, 0x12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Number) obj2).intValue();
                // Only the kind 1 constructor stores a Function0 here, so this cast holds for this
                // mode.
                Function0 unused = (Function0) debugTag;

                AppInitializer bridge = (AppInitializer) stateViewModel;
                boolean skippedReading = ($changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) $composer2;
                if (composerImpl2.shouldExecute($changed2 & 1, skippedReading)) {
                    OpaqueKey dimens2 = CompositionLocals.opaqueKey;

                    // The state value is unboxed to a primitive, so a null value would throw
                    // NullPointerException.
                    final boolean canShop = (Boolean) bridge.canShopState.getValue();

                    if (canShop) {
                        // Each branch opens its own replace group with a distinct key so that
                        // their slot contents never mix. The end call after the if closes either
                        // this group or the empty one opened when shopping is off.
                        composerImpl2.startReplaceGroup(1250061349);
                        if (!this.enabled) {
                            composerImpl2.startReplaceGroup(1564346202);

                            // The non-short-circuit | makes both change checks run on every pass,
                            // which keeps the slot reads consistent. The DeferredAction is rebuilt
                            // when the callback or the bridge changes.
                            boolean callbackChanged = composerImpl2.changed(unused) | composerImpl2.changedInstance(bridge);
                            Object tmp2_rcvr = composerImpl2.rememberedValue();
                            if (callbackChanged || tmp2_rcvr == empty) {
                                tmp2_rcvr = new DeferredAction(unused, bridge, 4);
                                composerImpl2.updateRememberedValue(tmp2_rcvr);
                            }

                            ButtonComposables.button((Function0) tmp2_rcvr, null, false, null, null, HomeScreensKt.footerSlot, $composer2, 0x180000, 0x3E);
                            composerImpl2.end(false);
                        } else {
                            composerImpl2.startReplaceGroup(1564362489);

                            boolean obj1_changed = composerImpl2.changedInstance(bridge);
                            Object tmp1_rcvr = composerImpl2.rememberedValue();
                            if (obj1_changed || tmp1_rcvr == empty) {
                                // This handler depends only on bridge, so only a bridge change
                                // rebuilds it. This enabled branch uses bodySlot, whereas the
                                // other branch uses footerSlot.
                                tmp1_rcvr = new ActionCallback(bridge, 9);
                                composerImpl2.updateRememberedValue(tmp1_rcvr);
                            }

                            ButtonComposables.button((Function0) tmp1_rcvr, null, false, null, null, HomeScreensKt.bodySlot, $composer2, 0x180000, 0x3E);
                            composerImpl2.end(false);
                        }
                    } else {
                        composerImpl2.startReplaceGroup(1242338381);
                    }
                    composerImpl2.end(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
