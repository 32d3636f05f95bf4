/*
 * Captures every argument of one TicketSelector call so the Compose runtime can replay it later.
 * The stored state includes the selected count, the bounds, the focus manager and the change,
 * confirm and dismiss callbacks. invoke reruns TicketSelector with the composer it is given and
 * the stored masks.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketSheetLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Integer selectedTickets;
    public final int minTickets;
    public final int maxTickets;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final Function1 onTicketsChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public TicketSheetLambda(androidx.compose.ui.Modifier modifier, Integer selectedTickets, int minTickets, int maxTickets, androidx.compose.ui.focus.FocusManager focusManager, Function1 onTicketsChange, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedTickets = selectedTickets;
        this.minTickets = minTickets;
        this.maxTickets = maxTickets;
        this.focusManager = focusManager;
        this.onTicketsChange = onTicketsChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored changed mask to force the rerun. Unlike ComposableCallLambda,
        // defaults is passed through exactly as stored, without updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartComposables.TicketSelector(this.modifier, this.selectedTickets, this.minTickets, this.maxTickets, this.focusManager, this.onTicketsChange, this.onConfirm, this.onDismiss, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
