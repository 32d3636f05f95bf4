/*
 * Wraps an ActionHandler as a no-argument Kotlin function whose invoke calls the handler's execute
 * and returns Unit.
 */
package app.founder;

import actions.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelLambda implements Function0 {
    public final int $field;
    public final ActionHandler $challengeBanner;

    public CancelLambda(ActionHandler challengeBanner, int index) {
        this.$field = index;
        this.$challengeBanner = challengeBanner;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other index take the same path: one execute call on the captured
        // handler.
        switch (this.$field) {
            case 0:
                this.$challengeBanner.execute();
                return Unit.INSTANCE;
            default:
                this.$challengeBanner.execute();
                return Unit.INSTANCE;
        }
    }
}
