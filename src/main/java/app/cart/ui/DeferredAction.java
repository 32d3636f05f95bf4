/*
 * Wraps a callback and an AppInitializer into a no-argument function whose kind value decides what
 * running it does. Kind 0 navigates to a Subscription target and then runs the callback, and kind
 * 1 runs the callback and then navigates to the default target. Every other kind runs the callback
 * when it is present and otherwise navigates up.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.AppInitializer;

import app.navigation3.ActionDispatchViewModel;
import app.navigation3.NavigationTarget;
import app.navigation3.Subscription;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final AppInitializer appInitializer;

    /**
     * This constructor always produces kind 0, whose branch calls action with no null check, so
     * action must be non-null here.
     */
    public DeferredAction(AppInitializer appInitializer, Function0 action) {
        this.kind = 0;
        this.appInitializer = appInitializer;
        this.action = action;
    }

    /**
     * Kinds other than 0 and 1 accept a null action, and invoking then navigates up instead.
     */
    public DeferredAction(Function0 action, AppInitializer appInitializer, int kind) {
        this.kind = kind;
        this.action = action;
        this.appInitializer = appInitializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Subscription subscription = new Subscription(false);
                // Navigation is requested before the callback runs; kind 1 uses the reverse order.
                ActionDispatchViewModel.navigate(this.appInitializer, subscription);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                ActionDispatchViewModel.navigate(this.appInitializer, NavigationTarget.DEFAULT);
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = this.action;
                // A null callback falls back to ActionDispatchViewModel.navigateUp.
                if (function0 != null) {
                    function0.invoke();
                } else {
                    ActionDispatchViewModel.navigateUp(this.appInitializer);
                }
                return Unit.INSTANCE;
            case 3:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                } else {
                    ActionDispatchViewModel.navigateUp(this.appInitializer);
                }
                return Unit.INSTANCE;
            // Any kind not listed, including negative values, behaves exactly like kinds 2 and 3.
            default:
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                } else {
                    ActionDispatchViewModel.navigateUp(this.appInitializer);
                }
                return Unit.INSTANCE;
        }
    }
}
