/*
 * Wraps one of five no-argument actions on a BFLeaderboardViewModel as a Kotlin Function0, and the
 * kind code fixed at construction picks which one runs. Invoking it closes the screen, navigates
 * to Subscription or Login, or sets one flag in the view model's state, and every branch returns
 * Unit.
 */
package app.blackfriday.ui;

import app.arguments.CaseDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import blackfriday.BFLeaderboardState;
import blackfriday.BFLeaderboardViewModel;

import navigation.AppScreens;
import app.navigation3.Login;
import app.navigation3.Subscription;

import app.tasks.OtherScreen;


import app.rewards.BaseViewModel;

public final class BlackFridayAction implements Function0 {
    /**
     * Branch selector for invoke: 0 and 1 both call onClose, 2 opens Subscription, 3 updates
     * state, and any other value, negative ones included, goes to Login.
     */
    public final int kind;
    public final BFLeaderboardViewModel viewModel;

    public BlackFridayAction(BFLeaderboardViewModel bFLeaderboardViewModel, int i) {
        this.kind = i;
        this.viewModel = bFLeaderboardViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        final BFLeaderboardViewModel bFLeaderboardViewModel = this.viewModel;
        switch (i) {
            case 0:
                bFLeaderboardViewModel.onClose();
                return Unit.INSTANCE;
            case 1:
                bFLeaderboardViewModel.onClose();
                return Unit.INSTANCE;
            case 2:
                bFLeaderboardViewModel.navigateTo(new Subscription(false), (kotlin.jvm.functions.Function1) new CaseDispatchFunction(12));
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel = bFLeaderboardViewModel;
                // The copy mask 767 is binary 1011111111, so every argument but the ninth (the
                // true) keeps its current value. The setState mask 14 (binary 1110) leaves only
                // the new state as a real argument.
                BaseViewModel.setState$default(baseViewModel,
                        BFLeaderboardState.copy$default((BFLeaderboardState) baseViewModel.getState(), false, false, null, false, null, null, null, null, true, null, 767),
                        null, null, false, 14);
                return Unit.INSTANCE;
            default:
                // Fallback branch: builds a Login destination that wraps an OtherScreen for
                // AppScreens.defaultScreen.
                bFLeaderboardViewModel.navigateTo(new Login(new OtherScreen(AppScreens.defaultScreen)), (kotlin.jvm.functions.Function1) new CaseDispatchFunction(12));
                return Unit.INSTANCE;
        }
    }
}
