/*
 * No-argument callback over a PaymentActions holder. Variant 0 reports a finished payment by
 * passing true to onPaymentDone, and any other variant calls onGuaranteeClick. Each call returns
 * Unit.
 */
package app.alvonex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {

    public final int variant;
    public final PaymentActions actions;

    public ToggleCallback(PaymentActions actions, int variant) {
        this.variant = variant;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.actions.onPaymentDone.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.actions.onGuaranteeClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
