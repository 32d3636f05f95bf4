/*
 * Builds the home screen in Compose as one of two restartable content lambdas, chosen by which
 * constructor was used. Kind 0 draws the bottom sheet from the tab state, sends tab clicks to
 * HomeViewModel.onTabClick and uses a NavigationLambda for its other action. Kind 1 remembers a
 * tab-index value and wires effects to the current tab. It also creates a shared flow for actions
 * and provides a bottom navigation height and the swipe state as composition locals before
 * composing the screen body. Both kinds cache their callbacks with remember, so each is rebuilt
 * only when its inputs change.
 */
package app.competition.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.HomeBottomTab;
import app.home.HomeViewModel;
import app.home.MainViewModelState;
import app.rewards.RewardsCoroutine;
import app.screens.ActionSwitchFunction0;
import app.ui3.Animations;
import app.ui3.BottomNavKt;
import app.ui3.Dimensions;
import app.ui3.SwipeState;

import app.flow.w0_2;

import app.coroutines.u1_2;

import app.ui4.o2_2;

import java.util.List;

import app.compose2.a2_2;
import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.a0_2;

public final class HomeScreenContent implements Function2 {

    public final int kind;
    /**
     * Holds the SwipeState, which is forwarded to the sheet in kind 0 and to the effects, locals
     * and body in kind 1.
     */
    public final SwipeState viewModel;
    public final MainViewModelState tabState;
    public final HomeViewModel tabBar;
    /**
     * Boolean Compose state. Kind 0 passes it to the sheet; in kind 1 a true value sets the height
     * provided for the bottom bar to 0.
     */
    public final f3_2 visible;

    public HomeScreenContent(SwipeState swipeState, MainViewModelState mainViewModelState, HomeViewModel homeViewModel, f3_2 visible) {
        kind = 0;
        this.viewModel = swipeState;
        this.tabState = mainViewModelState;
        this.tabBar = homeViewModel;
        this.visible = visible;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order; the order
     * alone selects kind 1.
     */
    public HomeScreenContent(MainViewModelState mainViewModelState, HomeViewModel homeViewModel, SwipeState swipeState, f3_2 visible) {
        kind = 1;
        this.tabState = mainViewModelState;
        this.tabBar = homeViewModel;
        this.viewModel = swipeState;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        f3_2 visible = this.visible;
        // Sentinel that rememberedValue returns when nothing is stored in the slot yet, so each
        // cache check below builds its value on first composition.
        Object composeEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int i3 = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, i3)) {
                    f1 opaqueKey = k1.n_2.a;
                    boolean booleanValue = ((Boolean) visible.getValue()).booleanValue();
                    MainViewModelState mainViewModelState = this.tabState;
                    HomeBottomTab homeBottomTab = mainViewModelState.currentTab;
                    List list = mainViewModelState.allTabs;
                    // The sheet receives the negation of hasSubscription, so a user with a
                    // subscription gets false.
                    boolean z = !mainViewModelState.hasSubscription;
                    HomeViewModel homeViewModel = this.tabBar;
                    boolean i4 = composerImpl.changedInstance(homeViewModel);
                    Object Q = composerImpl.rememberedValue();
                    // The onTabClick reference is cached in the composer and rebuilt only when a
                    // different HomeViewModel instance arrives. Recompositions with the same view
                    // model therefore pass the same callback object.
                    if (i4 || Q == composeEmpty) {
                        b0.c_2 callbackRouter = new b0.c_2(1, homeViewModel, HomeViewModel.class, "onTabClick", "onTabClick(Lcom/melrorel/presentation/viewModels/HomeBottomTab;)V", 0, 4);
                        composerImpl.updateRememberedValue(callbackRouter);
                        Q = callbackRouter;
                    }
                    kotlin.reflect.KFunction kFunction = (kotlin.reflect.KFunction) Q;
                    boolean i5 = composerImpl.changedInstance(homeViewModel);
                    Object Q2 = composerImpl.rememberedValue();
                    if (i5 || Q2 == composeEmpty) {
                        // NavigationLambda kind 0 over the same view model, cached under the same
                        // rule as the tab callback.
                        Q2 = new NavigationLambda(homeViewModel, 0);
                        composerImpl.updateRememberedValue(Q2);
                    }
                    Function0 function0 = (Function0) Q2;
                    ScreenComposables.showBottomSheet(null, this.viewModel, booleanValue, homeBottomTab, list, z, (Function1) kFunction, function0, composer, 0);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int i8 = intValue2 & 1;
                androidx.compose.runtime.Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(changed2, i8)) {
                    f1 opaqueKey2 = k1.n_2.a;
                    MainViewModelState mainViewModelState2 = this.tabState;
                    int currentTabIndex = mainViewModelState2.getCurrentTabIndex();
                    boolean i9 = composerImpl2.changedInstance(mainViewModelState2);
                    Object Q3 = composerImpl2.rememberedValue();
                    if (i9 || Q3 == composeEmpty) {
                        Q3 = new ActionSwitchFunction0(mainViewModelState2, 5);
                        composerImpl2.updateRememberedValue(Q3);
                    }
                    // a0_2.b receives the current tab index and a cached ActionSwitchFunction0
                    // over the state. Its result, remember, is shared by the effect lambdas and
                    // the body below.
                    m0.c_2 remember = a0_2.b(currentTabIndex, 0, 2, composer2, (Function0) Q3);
                    HomeBottomTab homeBottomTab2 = mainViewModelState2.currentTab;
                    boolean g = composerImpl2.changed(remember) | composerImpl2.changedInstance(mainViewModelState2);
                    Object Q4 = composerImpl2.rememberedValue();
                    if (g || Q4 == composeEmpty) {
                        Q4 = new u1_2(remember, mainViewModelState2, null, 24);
                        composerImpl2.updateRememberedValue(Q4);
                    }
                    // k1.g_2.i receives the current tab and the cached u1_2 built from remember
                    // and the state. That lambda is rebuilt whenever either of those changes.
                    k1.g_2.i(homeBottomTab2, composer2, (Function2) Q4);
                    Object Q5 = composerImpl2.rememberedValue();
                    if (Q5 == composeEmpty) {
                        // Created once for this slot with no replay, one extra buffer slot and
                        // SUSPEND on overflow. If a collector is still busy with one value, a
                        // second emit waits instead of being dropped.
                        Q5 = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                        composerImpl2.updateRememberedValue(Q5);
                    }
                    w0_2 actionHandler = (w0_2) Q5;
                    c1_2 E = k1.g_2.E(mainViewModelState2.allTabs, composer2);
                    HomeViewModel homeViewModel2 = this.tabBar;
                    boolean i10 = composerImpl2.changedInstance(homeViewModel2);
                    SwipeState swipeState = this.viewModel;
                    // The RewardsCoroutine lambda depends on the view model, the swipe state, the
                    // tab list value E, remember and the flow, so a change in any of them rebuilds
                    // it.
                    boolean z = (i10 | composerImpl2.changed(swipeState)) | composerImpl2.changed(E) | composerImpl2.changed(remember) | composerImpl2.changedInstance(actionHandler);
                    Object Q6 = composerImpl2.rememberedValue();
                    if (z || Q6 == composeEmpty) {
                        Q6 = new RewardsCoroutine(homeViewModel2, this.viewModel, actionHandler, E, remember, null, 4);
                        composerImpl2.updateRememberedValue(Q6);
                    }
                    k1.g_2.h(homeViewModel2, remember, (Function2) Q6, composer2);
                    // Bottom bar height scaled by screen width relative to 360dp, capped at 4/3.
                    float f = Dimensions.bottomNavHeight;
                    // For example, a 411dp screen gives 411/360 ≈ 1.142, which is inside the
                    // range, so the height is bottomNavHeight × 1.142. A 320dp screen gives 0.889,
                    // raised to 1.0, and a 600dp screen gives 1.667, capped at 1.3333.
                    float b = kotlin.ranges.RangesKt.coerceIn(((Configuration) composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp / 360.0f, 1.0f, 1.3333334f) * f;
                    k1.v_2 bottomNavLocal = BottomNavKt.bottomNavLocal;
                    // Reading visible here makes this lambda recompose when that state changes. A
                    // true value provides 0 for bottomNavLocal, otherwise the scaled height b.
                    float f2 = ((Boolean) visible.getValue()).booleanValue() ? 0 : b;
                    // Provides the two locals, then composes the o2_2 body with the swipe state,
                    // remember, the tab state, the action flow and the view model.
                    k1.g_2.b(new a2_2[]{bottomNavLocal.a(new y3.h_2(f2)), Animations.spec.a(this.viewModel)}, u1.d_2.f(-950314005, new o2_2(this.viewModel, remember, mainViewModelState2, actionHandler, homeViewModel2, 2), composer2), composer2, 56);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
