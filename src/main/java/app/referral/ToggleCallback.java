/*
 * Combines a Boolean MutableState with a click action in patterns chosen by kind: arm-then-run for
 * kind 0, run-then-clear for kinds 1 and 2, and flip-then-run for every other kind.
 */
package app.referral;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {
    public final int kind;
    public final Function0 $onClick;
    /**
     * Must hold a non-null Boolean wherever kind 0 or the default kind reads it; a null value
     * throws NullPointerException.
     */
    public final MutableState $state;

    public ToggleCallback(Function0 onClick, MutableState state, int kind) {
        this.kind = kind;
        this.$onClick = onClick;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = this.$state;
                // Kind 0 needs two calls to reach onClick. Starting from false, the first call
                // only sets true; the second sees true and runs onClick without clearing the
                // state.
                if (((Boolean) state.getValue()).booleanValue()) {
                    this.$onClick.invoke();
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                this.$onClick.invoke();
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$onClick.invoke();
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState toggleState = this.$state;
                // The flip happens before onClick, so a handler that reads $state sees the new
                // value.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
