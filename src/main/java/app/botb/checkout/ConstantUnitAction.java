/*
 * Shared do-nothing actions. DEFAULT and ALTERNATE differ only in disct, which invoke never reads,
 * so both just return Unit.
 */
package app.botb.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantUnitAction implements Function0 {
    public static final ConstantUnitAction ALTERNATE = new ConstantUnitAction(1);
    public static final ConstantUnitAction DEFAULT = new ConstantUnitAction(0);
    public final int disct;

    public ConstantUnitAction(int disct) {
        this.disct = disct;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
