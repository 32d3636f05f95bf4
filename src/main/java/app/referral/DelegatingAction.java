package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another action. Every kind, including the default for values outside 0 to 28, invokes the
 * wrapped action exactly once and returns Unit, so kind has no effect on behaviour.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * action must be non-null, because every path calls it. A null would throw
     * NullPointerException on the first invoke.
     */
    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped action's own result is discarded, and exceptions from it propagate unchanged
        // to the caller. To give a kind its own behaviour, change only that case, since every case
        // currently does the same thing.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.a;
            case 1:
                this.action.invoke();
                return Unit.a;
            case 2:
                this.action.invoke();
                return Unit.a;
            case 3:
                this.action.invoke();
                return Unit.a;
            case 4:
                this.action.invoke();
                return Unit.a;
            case 5:
                this.action.invoke();
                return Unit.a;
            case 6:
                this.action.invoke();
                return Unit.a;
            case 7:
                this.action.invoke();
                return Unit.a;
            case 8:
                this.action.invoke();
                return Unit.a;
            case 9:
                this.action.invoke();
                return Unit.a;
            case 10:
                this.action.invoke();
                return Unit.a;
            case 11:
                this.action.invoke();
                return Unit.a;
            case 12:
                this.action.invoke();
                return Unit.a;
            case 13:
                this.action.invoke();
                return Unit.a;
            case 14:
                this.action.invoke();
                return Unit.a;
            case 15:
                this.action.invoke();
                return Unit.a;
            case 16:
                this.action.invoke();
                return Unit.a;
            case 17:
                this.action.invoke();
                return Unit.a;
            case 18:
                this.action.invoke();
                return Unit.a;
            case 19:
                this.action.invoke();
                return Unit.a;
            case 20:
                this.action.invoke();
                return Unit.a;
            case 21:
                this.action.invoke();
                return Unit.a;
            case 22:
                this.action.invoke();
                return Unit.a;
            case 23:
                this.action.invoke();
                return Unit.a;
            case 24:
                this.action.invoke();
                return Unit.a;
            case 25:
                this.action.invoke();
                return Unit.a;
            case 26:
                this.action.invoke();
                return Unit.a;
            case 27:
                this.action.invoke();
                return Unit.a;
            case 28:
                this.action.invoke();
                return Unit.a;
            default:
                this.action.invoke();
                return Unit.a;
        }
    }
}
