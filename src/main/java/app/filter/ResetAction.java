/*
 * A no-argument callback that calls toggleDialog on its RegisterViewModel and returns Unit.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.register.RegisterViewModel;

public final class ResetAction implements Function0 {
    public final int type;
    public final RegisterViewModel target;

    public ResetAction(RegisterViewModel target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so type does not change the result.
        switch (this.type) {
            case 0:
                this.target.toggleDialog();
                return Unit.INSTANCE;
            default:
                this.target.toggleDialog();
                return Unit.INSTANCE;
        }
    }
}
