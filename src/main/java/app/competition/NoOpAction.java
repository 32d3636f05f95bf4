package app.competition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing when invoked.
 */
public final class NoOpAction implements Function0 {

    /**
     * This class holds no state, so one shared instance serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
