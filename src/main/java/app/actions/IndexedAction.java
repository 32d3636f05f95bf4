/*
 * Adapts any `Function0` into a `Function0` that returns `Unit`, tagged with an int. `invoke`
 * forwards to the wrapped action and does nothing else, so the tag never changes the behaviour.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    /**
     * Only selects a switch branch in `invoke`, and every branch behaves identically.
     */
    public final int kind;
    public final Function0 action;

    /**
     * Neither argument is checked. A null action fails only when `invoke` calls it, not here.
     */
    public IndexedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    // Every variant only runs the wrapped action.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind, including negatives or values above 16, runs the action exactly once. The
        // action's own return value is dropped, and Unit.INSTANCE is always returned.
        switch (this.kind) {
            case 0:
                // If the action throws, the exception propagates out of `invoke` and `Unit` is not
                // returned.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
