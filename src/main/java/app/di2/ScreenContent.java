/*
 * Builds the main screen's content inside a Compose composer: when T returns true it runs the
 * screen setup, the update snackbar host, the prize details sheet, an optional cart success sheet,
 * an optional dismiss dialog, the status message and the error dialog, then hands a set of
 * callbacks to MainScreenEffects and starts an effect keyed on the navigation view model. Each
 * callback and state holder is built once, when Q yields Compose's empty marker, handed to n0, and
 * reused on later passes unless an input it captures is reported changed by i or g. The
 * constructor's fields are the activity, view models and states these callbacks capture.
 */
package app.di2;

import android.content.Context;

import app.config.ContextView;

import app.coroutines.CoroutineBlock;

import app.defaults.ScreenDefaults;

import app.entry.EntryCancelled;
import app.entry.EntryClosed;
import app.entry.EntryInvalid;
import app.entry.EntryPending;
import article.ParcelableEntity;

import app.home.CartSuccessState;
import app.home.CompetitionEntryViewModel;
import app.home.MainViewModelState;
import app.home.ObservableDelegateState;
import app.home.ResettableStateModel;

import app.logging.core.DispatchingLambda;

import app.nav.NavigatorHolder;

import app.prize.ui.ComposeLambda3;

import app.serialization.SheetOffset;

import app.setup.ScreenSetupKt;

import app.shared.SharedUiHelpers;

import app.slots.ComposableSlot;
import app.slots.PrizeHandler;

import app.subscription2.CompetitionStatsUi;
import app.subscription2.SubscriptionUiKt;

import app.ui.SwitchLambda;
import app.ui.actions.ActionDispatcher;
import app.ui.compose.HomeScreensKt;
import app.ui.compose.TicketComponentsKt;

import com.melrorel.dreamcaruk.MainActivity;

import app.ui4.p9_2;
import app.ui4.y7_2;

import java.util.List;

import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.f3_2;
import app.compose2.k0_2;
import app.compose2.u0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContent implements Function2 {
    public final ContextView responseHandler;
    public final MainActivity activity;
    /**
     * Passed unchanged to ShowPrizeDetailsSheet on every pass.
     */
    public final y7_2 prizeSheetState;
    public final CompetitionEntryViewModel stateManager;
    /**
     * Its visible flag decides on each pass whether CartSuccessSheet is shown, and the fetch
     * action captures it.
     */
    public final CartSuccessState localContext;
    public final ResettableStateModel mainState;
    /**
     * Shared by ErrorDialog and both ScopedLaunchLambda callbacks, so those callbacks act on the
     * same state the dialog is given.
     */
    public final y7_2 emittedState;
    /**
     * Supplies gameCredit and the tickets list whose size goes to ErrorDialog.
     */
    public final MainViewModelState dialogState;
    public final Context context;
    /**
     * Captured by the CoroutineBlock started near the end of invoke.
     */
    public final NavigatorHolder pairState;
    public final c1_2 entryStatus;

    /**
     * Stores the eleven arguments and does no other work; all reads happen in invoke.
     */
    public ScreenContent(ContextView responseHandler, MainActivity activity, y7_2 prizeSheetState,
            CompetitionEntryViewModel stateManager, CartSuccessState localContext, ResettableStateModel mainState,
            y7_2 emittedState, MainViewModelState dialogState, Context context, NavigatorHolder pairState,
            c1_2 entryStatus) {
        this.responseHandler = responseHandler;
        this.activity = activity;
        this.prizeSheetState = prizeSheetState;
        this.stateManager = stateManager;
        this.localContext = localContext;
        this.mainState = mainState;
        this.emittedState = emittedState;
        this.dialogState = dialogState;
        this.context = context;
        this.pairState = pairState;
        this.entryStatus = entryStatus;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = (Integer) changedValue;
        int ignored = MainActivity.zero;
        // Only the low two bits of changed decide shouldRecompose: changed = 2 gives false, while
        // 0, 1 or 3 give true; forceFlag keeps bit 0, so changed = 3 gives 1 and changed = 2 gives
        // 0.
        boolean shouldRecompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        k0_2 composerImpl = (k0_2) composer;
        // The whole screen body runs only when T returns true for these two values; otherwise only
        // W is called.
        if (composerImpl.T(forceFlag, shouldRecompose)) {
            f1 localKey = k1.n_2.a;
            ScreenSetupKt.ScreenSetup(ScreenDefaults.INSTANCE, null, null, null, null, this.responseHandler, null,
                    null, composer, 0);
            // The scope is made once and stored through n0, so every coroutine launched by the
            // callbacks below runs on this one scope across passes.
            Object scopeValue = composerImpl.Q();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = k1.g_2.n(kotlin.coroutines.g_2.a, composer);
                composerImpl.n0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object dispatcherValue = composerImpl.Q();
            if (dispatcherValue == empty) {
                // Built with no change keys, so AppUpdateSnackbarHost and MainScreenEffects both
                // get the same dispatcher instance on every pass.
                dispatcherValue = new p9_2();
                composerImpl.n0(dispatcherValue);
            }
            p9_2 messageDispatcher = (p9_2) dispatcherValue;
            MainActivity activity = this.activity;
            boolean activityChanged = composerImpl.i(activity);
            Object updateAction = composerImpl.Q();
            // Combining the change check with the empty check means a different MainActivity gets
            // a fresh action, while the same one reuses the stored action.
            if (activityChanged || updateAction == empty) {
                updateAction = new MainActivityAction(activity, 7);
                composerImpl.n0(updateAction);
            }
            HomeScreensKt.AppUpdateSnackbarHost(messageDispatcher, (Function0) updateAction, composer, 6);
            CompetitionEntryViewModel stateManager = this.stateManager;
            // The single | makes both i calls run on every pass instead of stopping at the first
            // true.
            boolean detailsChanged = composerImpl.i(stateManager) | composerImpl.i(activity);
            Object detailsAction = composerImpl.Q();
            if (detailsChanged || detailsAction == empty) {
                detailsAction = new DispatchingLambda(11, stateManager, activity);
                composerImpl.n0(detailsAction);
            }
            HomeScreensKt.ShowPrizeDetailsSheet(this.prizeSheetState, (Function0) detailsAction, composer, 0);
            CartSuccessState localContext = this.localContext;
            boolean visible = localContext.visible;
            ResettableStateModel mainState = this.mainState;
            // Each branch passes its own constant to c0, and the q(false) after the if runs on
            // either path.
            if (visible) {
                composerImpl.c0(724114157);
                boolean resetChanged = composerImpl.i(mainState);
                Object dismissAction = composerImpl.Q();
                if (resetChanged || dismissAction == empty) {
                    dismissAction = new ActionDispatcher(mainState, 7);
                    composerImpl.n0(dismissAction);
                }
                // The fetch action captures four inputs, so a change reported for any one of them
                // replaces it.
                boolean fetchChanged = composerImpl.i(localContext) | composerImpl.i(mainState)
                        | composerImpl.i(stateManager) | composerImpl.i(activity);
                Object fetchAction = composerImpl.Q();
                if (fetchChanged || fetchAction == empty) {
                    fetchAction = new FetchRewardByIdContinuation(localContext, mainState, activity, stateManager, 0);
                    composerImpl.n0(fetchAction);
                }
                TicketComponentsKt.CartSuccessSheet((Function0) dismissAction, (Function0) fetchAction, composer, 0);
            } else {
                composerImpl.c0(709528750);
            }

            composerImpl.q(false);
            Object dialogValue = composerImpl.Q();
            if (dialogValue == empty) {
                // Starts as null, so no dismiss dialog is shown until a Pair is stored here.
                dialogValue = k1.g_2.y(null);
                composerImpl.n0(dialogValue);
            }
            c1_2 dismissState = (c1_2) dialogValue;
            Pair pair = (Pair) dismissState.getValue();
            if (pair == null) {
                composerImpl.c0(725375887);
            } else {
                composerImpl.c0(725375888);
                // Both Pair parts are read as Number and narrowed to int; a Pair of 5L and 2 gives
                // first 5 and second 2.
                int first = ((Number) pair.a).intValue();
                int second = ((Number) pair.b).intValue();
                Object dismissDialogAction = composerImpl.Q();
                if (dismissDialogAction == empty) {
                    // ToggleLambda kind 0 writes null back to dismissState, so a later pass takes
                    // the null branch and skips the dialog.
                    dismissDialogAction = new ToggleLambda(dismissState, 0);
                    composerImpl.n0(dismissDialogAction);
                }
                CompetitionStatsUi.showDismissDialog(first, second, 384, composer, (Function0) dismissDialogAction);
            }

            composerImpl.q(false);
            Object messageValue = composerImpl.Q();
            if (messageValue == empty) {
                messageValue = k1.g_2.y(null);
                composerImpl.n0(messageValue);
            }
            // Starts as null and is read as a String for StatusMessage; the SwitchLambda below
            // captures the same holder.
            f3_2 messageState = (c1_2) messageValue;
            SheetOffset sheetOffset = HomeScreensKt.rememberSheetState(350, composer, 54, 0);
            SubscriptionUiKt.StatusMessage(sheetOffset, (String) messageState.getValue(), composer, 0);
            MainViewModelState dialogState = this.dialogState;
            String gameCredit = dialogState.gameCredit;
            List tickets = dialogState.tickets;
            // A null tickets list counts as 0; a list of three tickets gives 3.
            Integer ticketCount = tickets != null ? tickets.size() : 0;
            y7_2 emittedState = this.emittedState;
            boolean errorChanged = composerImpl.i(coroutineScope) | composerImpl.g(emittedState);
            Object errorAction = composerImpl.Q();
            if (errorChanged || errorAction == empty) {
                // Kind 0 launches SheetSuspendLambda variant 1 on the stored scope; a new instance
                // is built when the scope or emittedState is reported changed.
                errorAction = new ScopedLaunchLambda(coroutineScope, emittedState, 0);
                composerImpl.n0(errorAction);
            }
            HomeScreensKt.ErrorDialog(emittedState, gameCredit, ticketCount, (Function0) errorAction, composer, 0);
            ObservableDelegateState navigationViewModel = activity.getNavigationViewModel();
            boolean prizeChanged = composerImpl.i(stateManager);
            Object prizeValue = composerImpl.Q();
            if (prizeChanged || prizeValue == empty) {
                prizeValue = new ComposeLambda(stateManager, 0);
                composerImpl.n0(prizeValue);
            }
            PrizeHandler prizeHandler = (PrizeHandler) prizeValue;
            boolean slotChanged = composerImpl.i(mainState);
            Object slotValue = composerImpl.Q();
            if (slotChanged || slotValue == empty) {
                slotValue = new ComposeLambda3(mainState, 4);
                composerImpl.n0(slotValue);
            }
            ComposableSlot composableSlot = (ComposableSlot) slotValue;
            boolean secondChanged = composerImpl.i(activity);
            Object secondValue = composerImpl.Q();
            if (secondChanged || secondValue == empty) {
                // Each MainActivityAction kind (7 above, then 2, 3, 0 and 1 here) is a separate
                // stored object keyed only on the activity, so they never share an instance.
                secondValue = new MainActivityAction(activity, 2);
                composerImpl.n0(secondValue);
            }
            Function0 secondAction = (Function0) secondValue;
            boolean thirdChanged = composerImpl.i(activity);
            Object thirdValue = composerImpl.Q();
            if (thirdChanged || thirdValue == empty) {
                thirdValue = new MainActivityAction(activity, 3);
                composerImpl.n0(thirdValue);
            }
            Function0 thirdAction = (Function0) thirdValue;
            boolean launchChanged = composerImpl.i(coroutineScope) | composerImpl.g(emittedState);
            Object launchValue = composerImpl.Q();
            if (launchChanged || launchValue == empty) {
                // Same inputs as the ErrorDialog action, but kind 1 launches variant 0 instead.
                launchValue = new ScopedLaunchLambda(coroutineScope, emittedState, 1);
                composerImpl.n0(launchValue);
            }
            Function0 launchAction = (Function0) launchValue;
            boolean callbackChanged = composerImpl.i(activity);
            Object callbackValue = composerImpl.Q();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new MainActivityCallback(activity, 1);
                composerImpl.n0(callbackValue);
            }
            Function1 activityCallback = (Function1) callbackValue;
            boolean zeroChanged = composerImpl.i(activity);
            Object zeroValue = composerImpl.Q();
            if (zeroChanged || zeroValue == empty) {
                zeroValue = new MainActivityAction(activity, 0);
                composerImpl.n0(zeroValue);
            }
            Function0 zeroAction = (Function0) zeroValue;
            boolean firstChanged = composerImpl.i(activity);
            Object firstValue = composerImpl.Q();
            if (firstChanged || firstValue == empty) {
                firstValue = new MainActivityAction(activity, 1);
                composerImpl.n0(firstValue);
            }
            Function0 firstAction = (Function0) firstValue;
            Context context = this.context;
            boolean contextChanged = composerImpl.i(activity) | composerImpl.i(context);
            Object contextValue = composerImpl.Q();
            if (contextChanged || contextValue == empty) {
                contextValue = new DispatchingLambda(10, activity, context);
                composerImpl.n0(contextValue);
            }
            Function0 contextAction = (Function0) contextValue;
            // Captures the sheetOffset and messageState that StatusMessage reads, so it works on
            // the same holders the status message shows.
            boolean switchChanged = composerImpl.i(activity) | composerImpl.i(coroutineScope)
                    | composerImpl.g(sheetOffset);
            Object switchValue = composerImpl.Q();
            if (switchChanged || switchValue == empty) {
                switchValue = new SwitchLambda(activity, coroutineScope, sheetOffset, messageState, 3);
                composerImpl.n0(switchValue);
            }
            Function1 switchAction = (Function1) switchValue;
            Object rewardsValue = composerImpl.Q();
            if (rewardsValue == empty) {
                // Built with no change keys and given dismissState, the holder whose Pair drives
                // the dismiss dialog above.
                rewardsValue = new RewardsScreens(dismissState, 0);
                composerImpl.n0(rewardsValue);
            }
            // The arguments must follow MainScreenEffects' parameter order exactly; several are
            // plain Function0 values, so swapping two of them still compiles but wires the wrong
            // action.
            SharedUiHelpers.MainScreenEffects(navigationViewModel, messageDispatcher, context, coroutineScope,
                    prizeHandler, composableSlot, secondAction, thirdAction, launchAction, activityCallback,
                    zeroAction, firstAction, contextAction, switchAction, (Function2) rewardsValue, composer, 56);
            // Read again for the effect key instead of reusing navigationViewModel from above.
            ObservableDelegateState effectKey = activity.getNavigationViewModel();
            NavigatorHolder pairState = this.pairState;
            boolean effectChanged = composerImpl.i(activity) | composerImpl.g(pairState);
            Object effectBlock = composerImpl.Q();
            if (effectChanged || effectBlock == empty) {
                // The block captures activity and pairState with a null third argument, and is
                // rebuilt when either is reported changed.
                effectBlock = new CoroutineBlock(activity, pairState, null, 7);
                composerImpl.n0(effectBlock);
            }
            k1.g_2.i(effectKey, composer, (Function2) effectBlock);
            ParcelableEntity status = (ParcelableEntity) this.entryStatus.getValue();
            if (status != null) {
                if (status.equals(EntryClosed.INSTANCE)) {
                    throw new kotlin.NotImplementedError();
                }
                if (status.equals(EntryPending.INSTANCE)) {
                    throw new kotlin.NotImplementedError();
                }
                if (status.equals(EntryCancelled.INSTANCE)) {
                    throw new kotlin.NotImplementedError();
                }
                if (status.equals(EntryInvalid.INSTANCE)) {
                    throw new kotlin.NotImplementedError();
                }
            }
        } else {
            // Reached when T returns false; none of the screen body runs on this pass.
            composerImpl.W();
        }

        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
