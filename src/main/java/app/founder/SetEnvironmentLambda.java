/*
 * Invoking the function switches the DebugEnvironmentHandler to an environment chosen by the
 * stored index, then returns Unit.
 */
package app.founder;

import app.competition2.AppEnvironment;
import app.home.DebugEnvironmentHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEnvironmentLambda implements Function0 {
    public final DebugEnvironmentHandler $page1;
    public final int $field;

    public SetEnvironmentLambda(DebugEnvironmentHandler page1, int index) {
        this.$field = index;
        this.$page1 = page1;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects PRODUCTION, 1 selects UATPROD, and any other value, negatives included,
        // falls through to STAGING.
        switch (this.$field) {
            case 0:
                this.$page1.switchEnvironment(AppEnvironment.PRODUCTION);
                return Unit.INSTANCE;
            case 1:
                this.$page1.switchEnvironment(AppEnvironment.UATPROD);
                return Unit.INSTANCE;
            default:
                this.$page1.switchEnvironment(AppEnvironment.STAGING);
                return Unit.INSTANCE;
        }
    }
}
