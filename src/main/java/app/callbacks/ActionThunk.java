/*
 * Wraps a BaseViewModel and a kind code into a no-argument callback. Invoking it calls either
 * onResume or onPause on that view model and returns Unit. The kind is fixed at construction, so
 * each instance always makes the same call.
 */
package app.callbacks;

import app.rewards.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final BaseViewModel target;
    /**
     * Chooses the call in invoke. Any value outside 0 to 28, including a negative one, falls to
     * the default and resumes.
     */
    public final int kind;

    public ActionThunk(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 15 alternate by parity: even kinds resume and odd kinds pause. For example,
        // kind 6 resumes and kind 7 pauses.
        switch (kind) {
            case 0:
                target.onResume();
                return Unit.INSTANCE;
            case 1:
                target.onPause();
                return Unit.INSTANCE;
            case 2:
                target.onResume();
                return Unit.INSTANCE;
            case 3:
                target.onPause();
                return Unit.INSTANCE;
            case 4:
                target.onResume();
                return Unit.INSTANCE;
            case 5:
                target.onPause();
                return Unit.INSTANCE;
            case 6:
                target.onResume();
                return Unit.INSTANCE;
            case 7:
                target.onPause();
                return Unit.INSTANCE;
            case 8:
                target.onResume();
                return Unit.INSTANCE;
            case 9:
                target.onPause();
                return Unit.INSTANCE;
            case 10:
                target.onResume();
                return Unit.INSTANCE;
            case 11:
                target.onPause();
                return Unit.INSTANCE;
            case 12:
                target.onResume();
                return Unit.INSTANCE;
            case 13:
                target.onPause();
                return Unit.INSTANCE;
            case 14:
                target.onResume();
                return Unit.INSTANCE;
            case 15:
                target.onPause();
                return Unit.INSTANCE;
            // From 16 on, the parity pattern no longer holds: 16 pauses and 17 resumes. Check each
            // case rather than inferring the call from the number.
            case 16:
                target.onPause();
                return Unit.INSTANCE;
            case 17:
                target.onResume();
                return Unit.INSTANCE;
            case 18:
                target.onPause();
                return Unit.INSTANCE;
            // 19 pauses even though 18 also pauses. Kinds 20 to 27 return to even-resume,
            // odd-pause.
            case 19:
                target.onPause();
                return Unit.INSTANCE;
            case 20:
                target.onResume();
                return Unit.INSTANCE;
            case 21:
                target.onPause();
                return Unit.INSTANCE;
            case 22:
                target.onResume();
                return Unit.INSTANCE;
            case 23:
                target.onPause();
                return Unit.INSTANCE;
            case 24:
                target.onResume();
                return Unit.INSTANCE;
            case 25:
                target.onPause();
                return Unit.INSTANCE;
            case 26:
                target.onResume();
                return Unit.INSTANCE;
            case 27:
                target.onPause();
                return Unit.INSTANCE;
            // 28 pauses, which breaks the pattern again.
            case 28:
                target.onPause();
                return Unit.INSTANCE;
            // Any other value, such as 29 or -1, resumes.
            default:
                target.onResume();
                return Unit.INSTANCE;
        }
    }
}
