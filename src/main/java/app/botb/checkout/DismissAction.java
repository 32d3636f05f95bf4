/*
 * Zero-argument action that either closes a WebViewModel or writes a flag into subscription
 * management state, chosen by switchingField. Modes 0 and 1 behave identically. Mode 2 comes only
 * from the SubscriptionManagementViewModel constructor.
 */
package app.botb.checkout;

import app.rewards.BaseViewModel;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.webview.WebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int switchingField;
    public final BaseViewModel webModel;
    public final boolean register;

    public DismissAction(SubscriptionManagementViewModel webModel, boolean register) {
        this.switchingField = 2;
        this.webModel = webModel;
        this.register = register;
    }

    /**
     * switchingField must be 0 or 1 here. Any other value reaches the default branch, whose cast
     * needs a SubscriptionManagementViewModel.
     */
    public DismissAction(boolean register, WebViewModel webModel, int switchingField) {
        this.switchingField = switchingField;
        this.register = register;
        this.webModel = webModel;
    }

    @Override
    public final Object invoke() {
        switch (switchingField) {
            case 0:
                // Closes only when register is false. With register true the action has no effect.
                if (!register) {
                    ((WebViewModel) this.webModel).close();
                }
                return Unit.INSTANCE;
            case 1:
                if (!register) {
                    ((WebViewModel) this.webModel).close();
                }
                return Unit.INSTANCE;
            default:
                {
                    BaseViewModel model = (SubscriptionManagementViewModel) this.webModel;
                    // Copies the current state with register placed in its argument slot, passing
                    // the other values and the mask as they stand. The copy is then stored through
                    // setState.
                    BaseViewModel.setState(model,
                            SubscriptionManagementData.copy((SubscriptionManagementData) model.getState(), null, null, null, null, false, false, false, register, false, false, 0, 0,
                            false, null, null, false, null, false, false, null, null, null, null, 134215743), null,
                            null, false, 14);
                    return Unit.INSTANCE;
                }
        }
    }

}
