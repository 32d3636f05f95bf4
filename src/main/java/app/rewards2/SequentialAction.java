/*
 * Runs two Function0 actions in order, first then second, and returns Unit. Both variant values
 * behave identically, and if first throws, second is not run.
 */
package app.rewards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
