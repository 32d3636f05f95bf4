/*
 * Zero-argument action that passes the stored message to the stored one-argument callback and
 * returns Unit. Kind 0 does nothing when the callback is null; every other kind calls the callback
 * directly.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WinnersFeedCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String message;

    /**
     * Only kind 0 may be given a null callback, because the other branches of invoke dereference
     * it without a check.
     */
    public WinnersFeedCallbackAction(Function1 callback, String message, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.message);
                }
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
