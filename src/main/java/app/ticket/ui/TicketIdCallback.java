/*
 * No-argument callback that passes its ticket's id to onTicket.
 */
package app.ticket.ui;

import com.melrorel.domain.entities.ticket.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketIdCallback implements Function0 {
    public final int variant;
    public final Function1 onTicket;
    public final Ticket ticket;

    public TicketIdCallback(Function1 onTicket, Ticket ticket, int variant) {
        this.variant = variant;
        this.onTicket = onTicket;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        // Both variants behave the same. The id is read when invoke runs, and the result of
        // onTicket is dropped in favor of Unit.
        switch (this.variant) {
            case 0:
                this.onTicket.invoke(this.ticket.getId());
                return Unit.INSTANCE;
            default:
                this.onTicket.invoke(this.ticket.getId());
                return Unit.INSTANCE;
        }
    }
}
