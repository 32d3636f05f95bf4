/*
 * Holds a ticket bundle marked as giving the most chances. It passes the base a color and a title
 * but no saving percent or saving label, and equality and hashing rest on the ticket count alone.
 */
package app.cart.ui;

import com.melrorel.winyourdreamcar.R;

public final class MostChancesTicketOption extends TicketOptionBase {
    public final int tickets;

    public MostChancesTicketOption(int tickets) {
        // A percent of 0 and a null saving label mean this option carries no saving.
        super(tickets, 0, R.color.ticketMostChances, null, Integer.valueOf(R.string.most_chances));
        this.tickets = tickets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MostChancesTicketOption)) {
            return false;
        }
        return this.tickets == ((MostChancesTicketOption) obj).tickets;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tickets);
    }

    public final String toString() {
        return "MOST_CHANCES(tickets=" + this.tickets + ")";
    }
}
