/*
 * No-argument callback that sends the button type held in its ButtonState to onSelect.
 */
package app.ticket.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import welsara.ButtonState;
import welsara.ButtonType;

public final class SelectionCallback implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final ButtonState state;

    public SelectionCallback(Function1 onSelect, ButtonState state, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every variant does the same thing. The type is read when invoke runs, not at
        // construction, so a state whose type has changed since then sends the new type.
        switch (this.variant) {
            case 0:
                ButtonType buttonType = this.state.getType();
                this.onSelect.invoke(buttonType);
                return Unit.INSTANCE;
            default:
                ButtonType buttonType2 = this.state.getType();
                this.onSelect.invoke(buttonType2);
                return Unit.INSTANCE;
        }
    }
}
