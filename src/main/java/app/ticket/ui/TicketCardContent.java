/*
 * Composable lambda that redraws a single ticket card. It forwards the captured modifier, ticket,
 * item bounds, positions, callbacks and changed mask to TicketCards.TicketCard.
 */
package app.ticket.ui;

import com.melrorel.domain.entities.ticket.Ticket;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui.modifier.Modifier2;

import app.ui6.TicketCards;

import app.pager.ItemBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketCardContent implements Function2 {
    public final Modifier2 modifier;
    public final Ticket ticket;
    public final ItemBounds itemBounds;
    /**
     * index, count and selectedIndex are passed through unchanged; no range check is made on them
     * here.
     */
    public final int index;
    public final int count;
    public final int selectedIndex;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onCheck;
    /**
     * Changed mask captured from the caller and reused on every redraw.
     */
    public final int changed;

    public TicketCardContent(Modifier2 modifier, Ticket ticket, ItemBounds itemBounds, int index, int count, int selectedIndex, Function0 onClick, Function1 onSelect, Function0 onDismiss, Function1 onCheck, int changed) {
        this.modifier = modifier;
        this.ticket = ticket;
        this.itemBounds = itemBounds;
        this.index = index;
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onCheck = onCheck;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is only null-checked; the captured mask, not this argument, drives
        // the changed flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7, while an
        // already odd mask such as 5 stays 5.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Modifier2 modifier = this.modifier;
        Ticket ticket = this.ticket;
        ItemBounds itemBounds = this.itemBounds;
        int index = this.index;
        int count = this.count;
        int selectedIndex = this.selectedIndex;
        Function0 onClick = this.onClick;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        Function1 onCheck = this.onCheck;
        // Arguments keep the constructor's order.
        TicketCards.TicketCard(modifier, ticket, itemBounds, index, count, selectedIndex, onClick, onSelect, onDismiss, onCheck, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
