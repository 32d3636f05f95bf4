/*
 * Click handler with two modes set by the constructor. Mode 0 handles a tap on a
 * PromotionalOptionObject. Mode 1 picks between a dismiss callback and a confirm callback. holder
 * and onConfirm are typed Object and cast back in invoke according to mode, so each must hold the
 * type that the matching constructor stores.
 */
package app.ui.compose;

import app.dispatch.DispatchLambda;
import app.home.AppInitializer;
import app.home.HomeViewModel;
import app.navigation3.ActionDispatchViewModel;
import app.navigation3.AppScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final int mode;
    public final Object holder;
    public final boolean dismissable;
    public final Function0 onDismiss;
    public final Object onConfirm;

    public DialogAction(PromotionalOptionObject promotionalOptionObject, boolean dismissable, Function0 onDismiss, HomeViewModel homeViewModel) {
        this.mode = 0;
        this.holder = promotionalOptionObject;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
        this.onConfirm = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PromotionalOptionObject promotionalOptionObject = (PromotionalOptionObject) this.holder;
                // A disabled option does nothing and returns Unit.
                if (!promotionalOptionObject.disabled) {
                    boolean dismissable = this.dismissable;
                    Function0 onDismiss = this.onDismiss;
                    // When dismissable is true, or the option has no navigation target, onDismiss
                    // runs straight away. Only a non-dismissable option with a target goes through
                    // HomeViewModel.navigateTo, which receives onDismiss wrapped in new
                    // DispatchLambda(onDismiss, 19).
                    if (!dismissable) {
                        AppScreen navigation = promotionalOptionObject.navigation;
                        if (navigation == null) {
                            onDismiss.invoke();
                        } else {
                            ((HomeViewModel) this.onConfirm).navigateTo(navigation, new DispatchLambda(onDismiss, 19));
                        }
                    } else {
                        onDismiss.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                AppInitializer appInitializer = (AppInitializer) this.holder;
                // dismissable chooses which callback runs. A null callback of either kind falls
                // back to ActionDispatchViewModel.Companion.navigateBack with the AppInitializer.
                // With both callbacks null, every invoke navigates back.
                if (this.dismissable) {
                    Function0 dismissAction = this.onDismiss;
                    if (dismissAction != null) {
                        dismissAction.invoke();
                    } else {
                        ActionDispatchViewModel.Companion.navigateBack(appInitializer);
                    }
                } else {
                    Function0 confirmAction = (Function0) this.onConfirm;
                    if (confirmAction != null) {
                        confirmAction.invoke();
                    } else {
                        ActionDispatchViewModel.Companion.navigateBack(appInitializer);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor. onDismiss and onConfirm may each be null, which invoke handles by
     * navigating back.
     */
    public DialogAction(boolean dismissable, Function0 onDismiss, AppInitializer appInitializer, Function0 onConfirm) {
        this.mode = 1;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
        this.holder = appInitializer;
        this.onConfirm = onConfirm;
    }
}
