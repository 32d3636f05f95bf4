/*
 * Represents a ticket count that matches none of the highlighted bundles. It gives the base class
 * no color, saving label or title, and it compares and hashes by ticket count only.
 */
package app.cart.ui;

public final class NoneTicketOption extends TicketOptionBase {
    public final int tickets;

    public NoneTicketOption(int tickets) {
        // Every optional styling argument is null and the percent is zero.
        super(tickets, 0, null, null, null);
        this.tickets = tickets;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneTicketOption)) {
            return false;
        }
        return this.tickets == ((NoneTicketOption) other).tickets;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tickets);
    }

    public final String toString() {
        return "NONE(tickets=" + this.tickets + ")";
    }
}
