package app.lifestyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-op callback that always returns Unit.
 */
public final class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
