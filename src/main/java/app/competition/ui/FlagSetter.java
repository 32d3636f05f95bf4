package app.competition.ui;

import app.register.RegisterState;
import app.register.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 and any other kind each set one flag to the negation of a field in the captured state:
 * kind 0 the marketing opt-in, any other kind the over-18 and terms box (hasAgeEligibilityAndTC).
 * The Boolean argument is cast but never used, so a non-Boolean throws ClassCastException.
 */
public final class FlagSetter implements Function1 {

    public final int kind;
    public final RegisterViewModel host;
    public final RegisterState state;

    public FlagSetter(RegisterViewModel registerViewModel, RegisterState registerState, int kind) {
        this.kind = kind;
        this.host = registerViewModel;
        this.state = registerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        RegisterViewModel registerViewModel = this.host;
        RegisterState registerState = this.state;
        switch (kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                registerViewModel.setMarketingAccepted(!registerState.getHasAcceptedMarketing());
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                registerViewModel.setTermsAccepted(!registerState.getHasAgeEligibilityAndTC());
                return Unit.INSTANCE;
        }
    }
}
