/*
 * Registration screen actions chosen by kind, each run on the captured RegisterViewModel. Kind 0
 * navigates to the DEFAULT target, 1 and 2 set form flags and start sign-up, 3 and 4 both toggle
 * the dialog, and any other kind resets the state.
 */
package app.competition.ui;

import app.arguments.CaseDispatchFunction;
import app.navigation3.NavigationTarget;
import app.register.RegisterState;
import app.register.RegisterViewModel;
import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0 {

    public final int kind;
    public final RegisterViewModel host;

    public ScreenActions(RegisterViewModel registerViewModel, int kind) {
        this.kind = kind;
        this.host = registerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        RegisterViewModel registerViewModel = this.host;
        switch (kind) {
            case 0:
                NavigationTarget navigationTarget = NavigationTarget.DEFAULT;
                CaseDispatchFunction function1 = new CaseDispatchFunction(12);
                registerViewModel.navigateTo(navigationTarget, function1);
                return Unit.INSTANCE;
            case 1:
                // The copy sets the eighth and ninth arguments after the state to true and true;
                // kind 2 differs only in setting the ninth to false. updateState runs first, so
                // onSignUpClick runs once the state already holds the new flags.
                BaseViewModel.updateState(registerViewModel, RegisterState.copy((RegisterState) registerViewModel.getState(), false, null, null, null, false, null, null, true, true, null, null, null, null, null, false, null, null, null, false, null, null, 67108095), null, null, false, 14);
                registerViewModel.onSignUpClick();
                return Unit.INSTANCE;
            case 2:
                BaseViewModel.updateState(registerViewModel, RegisterState.copy((RegisterState) registerViewModel.getState(), false, null, null, null, false, null, null, true, false, null, null, null, null, null, false, null, null, null, false, null, null, 67108095), null, null, false, 14);
                registerViewModel.onSignUpClick();
                return Unit.INSTANCE;
            case 3:
                registerViewModel.toggleDialog();
                return Unit.INSTANCE;
            case 4:
                registerViewModel.toggleDialog();
                return Unit.INSTANCE;
            default:
                registerViewModel.resetState();
                return Unit.INSTANCE;
        }
    }
}
