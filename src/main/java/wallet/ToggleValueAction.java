/*
 * Bundles two MutableState cells and a two-argument callback into a one-argument Boolean handler.
 * Mode 0 gives the callback (value, TRUE) and every other mode gives it (TRUE, value).
 */
package wallet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleValueAction implements Function1 {
    public final int mode;
    public final Function2 onToggle;
    public final MutableState $toggleState;
    public final MutableState $valueState;

    public ToggleValueAction(Function2 onToggle, MutableState toggleState, MutableState valueState, int mode) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.$toggleState = toggleState;
        this.$valueState = valueState;
    }

    // Stores the new toggle value; when it is switched on, the stored value and TRUE are reported,
    // with the argument order depending on the mode.
    @Override
    public final Object invoke(Object o) {
        Boolean checked = (Boolean) o;
        switch (this.mode) {
            case 0:
                {
                    // A null argument throws NullPointerException on this unboxing, before
                    // anything is written.
                    boolean booleanValue = checked;
                    this.$toggleState.setValue(checked);
                    // Switching off only writes the toggle state; onToggle is not called, so the
                    // callback only ever receives TRUE alongside the stored value.
                    if (booleanValue) {
                        Boolean value = (Boolean) this.$valueState.getValue();
                        Boolean enabled = Boolean.TRUE;
                        this.onToggle.invoke(value, enabled);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = checked;
                    this.$toggleState.setValue(checked);
                    if (booleanValue) {
                        Boolean enabled = Boolean.TRUE;
                        Boolean value = (Boolean) this.$valueState.getValue();
                        this.onToggle.invoke(enabled, value);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
