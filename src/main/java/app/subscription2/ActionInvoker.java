/*
 * Adapts a BaseViewModel lifecycle call to a no-argument Kotlin function. The integer kind fixed
 * at construction picks whether invoke forwards to onPause or onResume, and the result is always
 * Unit. Kinds 2, 4, … 28 resume, while kind 0, every odd kind and any value outside 0 to 28 pause.
 */
package app.subscription2;

import app.rewards.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so one invoker can be handed out as a callback and invoked repeatedly
 * with the same effect each time.
 */
public final class ActionInvoker implements Function0 {
    /**
     * Selects the call made by invoke. It is not range-checked, because the default branch absorbs
     * unknown values.
     */
    public final int kind;
    /**
     * Receives every call, so a null controller makes invoke throw NullPointerException.
     */
    public final BaseViewModel controller;

    /**
     * The arguments come in the order controller then kind, the reverse of the field declarations.
     */
    public ActionInvoker(BaseViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Each case pairs one lifecycle call with returning Unit.INSTANCE, which Kotlin callers
        // expect from a Function0 typed to Unit. For example, kind 7 pauses and kind 8 resumes.
        switch (kind) {
            case 0:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 1:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 2:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 3:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 4:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 5:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 6:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 7:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 8:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 9:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 10:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 11:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 12:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 13:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 14:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 15:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 16:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 17:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 18:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 19:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 20:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 21:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 22:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 23:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 24:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 25:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 26:
                this.controller.onResume();
                return Unit.INSTANCE;
            case 27:
                this.controller.onPause();
                return Unit.INSTANCE;
            case 28:
                this.controller.onResume();
                return Unit.INSTANCE;
            // Negative kinds and kinds above 28 land here and pause, so kind 40 calls onPause.
            default:
                this.controller.onPause();
                return Unit.INSTANCE;
        }
    }
}
