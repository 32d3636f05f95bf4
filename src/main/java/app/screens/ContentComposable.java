/*
 * Renders one of two Compose bodies, chosen by the constructor used. The first body resolves a
 * background colour and passes a top bar and a content lambda to h7_2.a. The second body builds
 * the referral screen: it registers a ViewModelLambda, creates sheet and page state, shows the
 * referral bottom sheet, then emits a layout node holding an optional offer header, a body picked
 * by the RafStatus subtype, and an optional trailing element when flag is set. Throughout,
 * callback objects come from the composer's Q() slot and are rebuilt and stored with n0 only when
 * their inputs change.
 */
package app.screens;

import app.common.StateUpdateLambda;

import app.di3.ActionContext;

import app.home.ActiveReferralState;
import app.home.AppInitializer;
import app.home.CheckBackSoonStatus;
import app.home.DrawerContent;
import app.home.FriendInviteOffer;
import app.home.FriendInviteStatus;
import app.home.MainViewModelState;
import app.home.PullToRefreshStatus;
import app.home.RafState;
import app.home.RafViewModel;

import app.referral.ActionLambda;
import app.referral.InitialPageLambda;
import app.referral.PagerPage;
import app.referral.ReferralContentLambda;
import app.referral.ReferralScreensKt;
import app.referral.ReferralStateLambda;
import app.referral.ViewModelLambda;

import app.home.RafStatus;

import app.ui4.ResourceUtils;

import app.ui2.l2_2;

import app.ui4.h7_2;
import app.ui4.s5_2;
import app.ui4.u2_2;
import app.ui4.y7_2;

import i2.q0_2;

import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.u0_2;
import app.compose2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    // Selects which composable body invoke() renders; the captured values depend on it.
    public final int variant;
    /**
     * first to fifth hold the constructor arguments in order; their types differ per variant, so
     * invoke casts them inside each branch, and a mismatch would throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In variant 0 flag goes to ScreenTopBar; in variant 1 it goes to ReferralContentLambda and
     * decides whether the trailing element after the status body is emitted.
     */
    public final boolean flag;
    public final Object fifth;

    /**
     * Variant 0: fourth is the content lambda and fifth the Function2 passed on to ScreenContent.
     */
    public ContentComposable(MainViewModelState first, boolean flag, AppInitializer second, ActionContext third, u1.c_2 fourth, Function2 fifth) {
        variant = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 1: fourth is used only when the status is an ActiveReferralState, and fifth is the
     * coroutine scope captured by the ReferralStateLambda callbacks.
     */
    public ContentComposable(RafViewModel first, RafState second, RafStatus third, l2_2 fourth, boolean flag, kotlinx.coroutines.CoroutineScope fifth) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The fields are copied to locals once so each branch can cast them to its own types.
        int variant = this.variant;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = ((Number) o1).intValue();
                    // shouldCompose is false only when the low two bits of changed equal 2; for
                    // example changed = 6 gives 6 & 3 = 2, so T receives false together with bit
                    // 0, which is 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    k0_2 composerImpl = (k0_2) composer;
                    if (composerImpl.T(changed & 1, shouldCompose)) {
                        f1 traceMarker = k1.n_2.a;
                        // The background colour is looked up from the lobbyBackground resource on
                        // each pass through this body.
                        long background = ResourceUtils.colorResource(com.melrorel.winyourdreamcar.R.color.lobbyBackground, 0.0F, composer, 0, 1);
                        MainViewModelState mainState = (MainViewModelState) first;
                        AppInitializer appInitializer = (AppInitializer) second;
                        ActionContext actionContext = (ActionContext) third;
                        boolean flagValue = flag;
                        // The top bar lambda gets the state, flag, initializer and action context,
                        // with selector 0 for ScreenTopBar.
                        u1.c_2 topBar = u1.d_2.f(-1829006373, new ScreenTopBar(mainState, flagValue, appInitializer, actionContext, 0), composer);
                        u1.c_2 content = (u1.c_2) fourth;
                        Function2 function = (Function2) fifth;
                        // Only the top bar, background and content slots are supplied; the other
                        // positions get null or zero, and the last two integers are passed as
                        // given.
                        h7_2.a(null, topBar, null, null, null, 0, 0L, background, null,
                                u1.d_2.f(-1453257370, new ScreenContent(1, content, function), composer), composer, 805306416, 381);
                    } else {
                        // W() runs instead of the body when T returns false, in both variants.
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = ((Number) o1).intValue();
                    RafStatus status = (RafStatus) third;
                    RafState state = (RafState) second;
                    RafViewModel viewModel = (RafViewModel) first;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    k0_2 composerImpl = (k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        f1 traceMarker = k1.n_2.a;
                        // The constant Boolean.TRUE is the key given to k1.g_2.i together with the
                        // stored ViewModelLambda.
                        Boolean effectKey = Boolean.TRUE;
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object launchBlock = composerImpl.Q();
                        u0_2 empty = k1.l_2.b;
                        // A new ViewModelLambda is built and passed to n0 only when i(viewModel)
                        // reports true or Q() returns the k1.l_2.b marker; otherwise the object
                        // returned by Q() is reused.
                        if (viewModelChanged || launchBlock == empty) {
                            launchBlock = new ViewModelLambda(viewModel, null, 0);
                            composerImpl.n0(launchBlock);
                        }
                        k1.g_2.i(effectKey, composer, (Function2) launchBlock);
                        y7_2 sheetState = s5_2.f(true, null, composer, 6, 2);
                        Object[] inputs = new Object[0];
                        Object initializer = composerImpl.Q();
                        // The initializer is stored only while the slot still holds the marker; it
                        // does not depend on any input, so it is never replaced afterwards.
                        if (initializer == empty) {
                            initializer = InitialPageLambda.INSTANCE;
                            composerImpl.n0(initializer);
                        }
                        // The empty inputs array together with InitialPageLambda yields the page
                        // state whose current PagerPage is read just below.
                        c1_2 pageState = (c1_2) y1.k_2.c(inputs, (Function0) initializer, composer, 48);
                        DrawerContent drawerContent = state.drawerContent;
                        PagerPage page = (PagerPage) pageState.getValue();
                        boolean pageStateChanged = composerImpl.g(pageState);
                        Object onPageChange = composerImpl.Q();
                        if (pageStateChanged || onPageChange == empty) {
                            // StateUpdateLambda with selector 1 writes into pageState, and
                            // RafBottomSheet receives it as its page-change callback; it is
                            // rebuilt whenever g(pageState) reports a change.
                            onPageChange = new StateUpdateLambda(pageState, 1);
                            composerImpl.n0(onPageChange);
                        }
                        Function1 function = (Function1) onPageChange;
                        boolean flagValue = flag;
                        // The sheet content lambda captures flag and the whole RafState with
                        // selector 2, independent of the status branch below.
                        ReferralScreensKt.RafBottomSheet(sheetState, drawerContent, page, function, u1.d_2.f(-329478740, new ReferralContentLambda(flagValue, state, 2), composer), composer, 24640);
                        b2.q_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier baseModifier = h0.l2_2.c;
                        modifierCompanion.e(baseModifier);
                        boolean active = status instanceof ActiveReferralState;
                        // When status is an ActiveReferralState, the base modifier is combined
                        // with b0.r_2.t over fourth; any other status uses the bare companion, so
                        // fourth has no effect then.
                        androidx.compose.ui.Modifier modifier = baseModifier.e(active ? b0.r_2.t(modifierCompanion, (l2_2) fourth, true) : modifierCompanion);
                        androidx.compose.ui.Modifier styledModifier = b0.r_2.f(modifier, i2.c0_2.e, q0_2.b);
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fifth;
                        h0.x_2 measurePolicy = h0.w_2.a(h0.k_2.c, b2.b_2.o, composer, 48);
                        // The long field T is folded to an int by Long.hashCode, which XORs its
                        // high and low halves; for example 1L << 32 becomes 1.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        w1_2 localMap = composerImpl.m();
                        androidx.compose.ui.Modifier materialized = b2.a_2.c(styledModifier, composer);
                        b3.f_2 nodeFactory = b3.g_2.b;
                        composerImpl.g0();
                        // The S flag decides between creating the node through l(nodeFactory) and
                        // the q0() call.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // Measure policy, local map, key hash and materialized modifier are each
                        // written with G against a different b3.g_2 field, after the node step
                        // above.
                        k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                        k1.g_2.G(localMap, composer, b3.g_2.e);
                        k1.g_2.G(compositeKeyHash, composer, b3.g_2.g);
                        k1.g_2.C(composer, b3.g_2.h);
                        k1.g_2.G(materialized, composer, b3.g_2.d);
                        FriendInviteOffer offer = state.offer;
                        // Each branch opens with its own c0 key and closes with q(false), so the
                        // calls stay balanced; with an offer present, two q(false) calls close
                        // both the outer and the inner c0.
                        if (offer == null) {
                            composerImpl.c0(-1824510344);
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(-1824510343);
                            // The offer header is emitted only when the status is not
                            // FriendInviteStatus; with that status an empty keyed group is opened
                            // instead.
                            if (!(status instanceof FriendInviteStatus)) {
                                composerImpl.c0(-487035922);
                                ReferralScreensKt.OfferHeader(h0.d_2.A(modifierCompanion, 0.0F, 22, 0.0F, 0.0F, 13), offer, composer, 6, 0);
                            } else {
                                composerImpl.c0(2075968586);
                            }
                            composerImpl.q(false);
                            composerImpl.q(false);
                        }
                        // The status subtypes are checked in a fixed order: pull to refresh,
                        // friend invite, active, then check back soon.
                        if (status instanceof PullToRefreshStatus) {
                            composerImpl.c0(-1824186796);
                            boolean changedViewModel = composerImpl.i(viewModel);
                            Object action = composerImpl.Q();
                            if (changedViewModel || action == empty) {
                                // PullToRefreshContent gets ActionLambda selector 0, while the
                                // friend-invite branch below uses selectors 1 and 2 on the same
                                // view model.
                                action = new ActionLambda(viewModel, 0);
                                composerImpl.n0(action);
                            }
                            ReferralScreensKt.PullToRefreshContent((Function0) action, composer, 0);
                            composerImpl.q(false);
                        } else if (status instanceof FriendInviteStatus) {
                            composerImpl.c0(-1824038430);
                            FriendInviteStatus inviteStatus = (FriendInviteStatus) status;
                            boolean changedViewModel = composerImpl.i(viewModel);
                            Object firstAction = composerImpl.Q();
                            if (changedViewModel || firstAction == empty) {
                                firstAction = new ActionLambda(viewModel, 1);
                                composerImpl.n0(firstAction);
                            }
                            Function0 firstCallback = (Function0) firstAction;
                            boolean changedViewModelAgain = composerImpl.i(viewModel);
                            Object secondAction = composerImpl.Q();
                            if (changedViewModelAgain || secondAction == empty) {
                                secondAction = new ActionLambda(viewModel, 2);
                                composerImpl.n0(secondAction);
                            }
                            ReferralScreensKt.FriendInviteContent(inviteStatus, firstCallback, (Function0) secondAction, composer, 0);
                            composerImpl.q(false);
                        } else if (active) {
                            composerImpl.c0(-1823681248);
                            ActiveReferralState activeState = (ActiveReferralState) status;
                            boolean refreshing = state.refreshing;
                            // Bitwise | makes all three checks run on every pass, even when the
                            // first one already returns true.
                            boolean firstChanged = composerImpl.g(pageState) | composerImpl.i(scope) | composerImpl.g(sheetState);
                            Object firstAction = composerImpl.Q();
                            if (firstChanged || firstAction == empty) {
                                // Both active-state callbacks capture the same scope, page state
                                // and sheet state and differ only by selector 0 or 1.
                                firstAction = new ReferralStateLambda(scope, pageState, sheetState, 0);
                                composerImpl.n0(firstAction);
                            }
                            Function0 firstCallback = (Function0) firstAction;
                            boolean secondChanged = composerImpl.g(pageState) | composerImpl.i(scope) | composerImpl.g(sheetState);
                            Object secondAction = composerImpl.Q();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new ReferralStateLambda(scope, pageState, sheetState, 1);
                                composerImpl.n0(secondAction);
                            }
                            ReferralScreensKt.ActiveReferralContent(activeState, refreshing, firstCallback, (Function0) secondAction, composer, 0);
                            composerImpl.q(false);
                        } else {
                            if (!(status instanceof CheckBackSoonStatus)) {
                                // Any RafStatus that is none of the four handled types throws the
                                // exception built by u2_2.u.
                                throw u2_2.u(composerImpl, 1465174986, false);
                            }
                            composerImpl.c0(-1823179203);
                            ReferralScreensKt.CheckBackSoonContent(composer, 0);
                            composerImpl.q(false);
                        }
                        // With flag true, a keyed group is opened and u2_2.x is called with the
                        // value 10; otherwise an empty keyed group is opened and closed.
                        if (flagValue) {
                            composerImpl.c0(1465211666);
                            u2_2.x(modifierCompanion, 10, composer, composerImpl, false);
                        } else {
                            composerImpl.c0(-1830209383);
                            composerImpl.q(false);
                        }
                        // This is the only q call in this body that passes true, and it runs after
                        // all child content and after the flag branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
