/*
 * Zero-argument callback that runs one of three deferred actions, picked by mode, on a target
 * whose expected type depends on that mode. The flag steers the outcome in every branch.
 */
package account.items;

import app.arguments.CaseDispatchFunction;
import app.flow.ActionHandler;
import app.flow.CompetitionFlow;
import app.navigation3.AppScreen;
import app.navigation3.CompetitionRoute;
import app.navigation3.HomeRoute;
import app.navigation3.PopBackstackAction;
import app.subscription.SubscriptionManagementViewModel;
import app.ui.elements.SwitchLambda;
import platform.input.InputDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final boolean flag;
    public final int mode;
    public final Object target;

    public DeferredAction(boolean flag, Object target, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Shortcut for mode 0, where target must be an AppScreen.
     */
    public DeferredAction(AppScreen target, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.flag = flag;
    }

    // The mode selects which deferred action runs and how the target is read.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Only this branch returns a new object; the others return Unit after a side
                // effect.
                return new PopBackstackAction((AppScreen) this.target, flag);
            case 1:
                // True navigates to the competition route, false to the home route, each with its
                // own Function1 argument.
                if (flag) {
                    ((SubscriptionManagementViewModel) this.target).navigateTo(CompetitionRoute.INSTANCE, (kotlin.jvm.functions.Function1) new CaseDispatchFunction(12));
                } else {
                    ((SubscriptionManagementViewModel) this.target).navigateTo(HomeRoute.INSTANCE, (kotlin.jvm.functions.Function1) new SwitchLambda(3));
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 lands here; with flag false nothing runs, and a null
                // handler is skipped.
                InputDevice inputDevice = (InputDevice) this.target;
                if (flag) {
                    ActionHandler actionHandler = inputDevice.getActionHandler();
                    if (actionHandler != null) {
                        ((CompetitionFlow) actionHandler).accept(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
