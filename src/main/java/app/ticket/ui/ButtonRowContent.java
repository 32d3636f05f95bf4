/*
 * Composable lambda that redraws a button row by passing its captured callbacks, value and enabled
 * and selected flags straight to LoginOutcome.buttonRow.
 */
package app.ticket.ui;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui.login.LoginOutcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final float value;
    public final boolean enabled;
    public final boolean selected;

    public ButtonRowContent(Function0 onClick, Function1 onSelect, Function0 onConfirm, Function0 onDismiss, float value, boolean enabled, boolean selected, int flags) {
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.value = value;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The getClass call above only null-checks the second argument. The changed mask handed on
        // always derives from 1, whatever the incoming value or the constructor's flags.
        LoginOutcome.buttonRow(this.onClick, this.onSelect, this.onConfirm, this.onDismiss, this.value, this.enabled, this.selected, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
