/*
 * A one-argument callback that ignores its argument. It reads a flag from the RegisterState given
 * at construction and writes the negated value to the RegisterViewModel, then returns Unit.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.register.RegisterState;
import app.register.RegisterViewModel;

// Flips one of the register flags; type selects which one.
public final class FlagToggleAction implements Function1 {
    /**
     * 0 toggles loading; every other value toggles the age-eligibility and terms flag.
     */
    public final int type;
    public final RegisterViewModel target;
    public final RegisterState settings;

    public FlagToggleAction(RegisterViewModel target, RegisterState settings, int type) {
        this.type = type;
        this.target = target;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        switch (type) {
            case 0:
                {
                    // The new value comes from the captured state, not from the view model, so the
                    // flip is relative to that captured state.
                    boolean loading = !settings.getLoading();
                    target.setLoading(loading);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean termsAccepted = !settings.getHasAgeEligibilityAndTC();
                    target.setTermsAccepted(termsAccepted);
                    return Unit.INSTANCE;
                }
        }
    }
}
