/*
 * Turns an action number, fixed when the object is built, into one call on a subscription
 * management view model when the object is invoked with no arguments. The number and the view
 * model are its only state, so each instance repeats the same action on every call, and every
 * branch returns Unit.
 */
package app.subscription2;

import app.arguments.CaseDispatchFunction;
import app.navigation3.PrimaryDestination;
import app.navigation3.SecondaryDestination;
import app.subscription.SubscriptionManagementViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda2 implements Function0 {
    /**
     * Selects the action. 0 and 4 hide the dialog, 1 and 2 navigate, 3 refreshes, and 5 or any
     * other value updates the action state.
     */
    public final int kind;
    public final SubscriptionManagementViewModel viewModel;

    public ActionLambda2(SubscriptionManagementViewModel controller, int kind) {
        this.kind = kind;
        viewModel = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SubscriptionManagementViewModel controller = viewModel;
                controller.hideActionDialog();
                return Unit.INSTANCE;
            case 1:
                controller = viewModel;
                PrimaryDestination destination = PrimaryDestination.INSTANCE;
                // Each navigation case builds a fresh options object from the same argument, so
                // both destinations are reached with identical options.
                CaseDispatchFunction options = new CaseDispatchFunction(12);
                controller.navigateTo(destination, options);
                return Unit.INSTANCE;
            case 2:
                controller = viewModel;
                SecondaryDestination otherDestination = SecondaryDestination.INSTANCE;
                options = new CaseDispatchFunction(12);
                controller.navigateTo(otherDestination, options);
                return Unit.INSTANCE;
            case 3:
                controller = viewModel;
                controller.refresh();
                return Unit.INSTANCE;
            case 4:
                controller = viewModel;
                controller.hideActionDialog();
                return Unit.INSTANCE;
            case 5:
                controller = viewModel;
                controller.updateActionState();
                return Unit.INSTANCE;
            default:
                controller = viewModel;
                controller.updateActionState();
                return Unit.INSTANCE;
        }
    }
}
