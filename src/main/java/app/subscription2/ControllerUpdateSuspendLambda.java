/*
 * Runs one of two updates on a subscription management view model as a coroutine body, and only
 * when the stored flag is true. Kind 0 writes a copy of the view model's data with one boolean
 * argument set to true, and any other kind shows invoice details. Neither kind suspends, so each
 * run finishes in one step and returns Unit.
 */
package app.subscription2;

import app.rewards.BaseViewModel;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerUpdateSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final SubscriptionManagementViewModel viewModel;

    public ControllerUpdateSuspendLambda(boolean enabled, SubscriptionManagementViewModel controller, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        viewModel = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for the new continuation with the same flag and view model. Any
        // kind other than 0 becomes 1.
        switch (kind) {
            case 0:
                SubscriptionManagementViewModel controller = viewModel;
                return new ControllerUpdateSuspendLambda(enabled, controller, continuation, 0);
            default:
                controller = viewModel;
                return new ControllerUpdateSuspendLambda(enabled, controller, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        p1 = (kotlinx.coroutines.CoroutineScope) p1;
        p2 = (kotlin.coroutines.Continuation) p2;
        switch (i) {
            case 0:
                // invoke casts the scope and the continuation, so an argument of the wrong type
                // throws ClassCastException. It then runs the fresh copy's body at once, with Unit
                // as the resumed value.
                return ((ControllerUpdateSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ControllerUpdateSuspendLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int kind = this.kind;
        boolean active = enabled;
        switch (kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in as the resume value is rethrown here, before any
                // update.
                kotlin.ResultKt.throwOnFailure(p1);
                if (active) {
                    BaseViewModel controller = viewModel;
                    // The new state is built by copy from the current data, so that data must be a
                    // SubscriptionManagementData or the cast throws.
                    controller.updateState(SubscriptionManagementData.copy((SubscriptionManagementData) controller.getData(), null, null, null, null, false, false, false, false, true, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 134216703), null, null, true);
                }
                return Unit.INSTANCE;
            default:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(p1);
                if (active) {
                    viewModel.showInvoiceDetails();
                }
                return Unit.INSTANCE;
        }
    }
}
