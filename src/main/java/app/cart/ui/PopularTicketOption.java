/*
 * Holds a ticket bundle marked as popular together with its saving as a fraction. It gives the
 * base a truncated whole percent, the primary color, a saving label and a title, and equals and
 * hashCode use both fields.
 */
package app.cart.ui;

import com.melrorel.winyourdreamcar.R;

public final class PopularTicketOption extends TicketOptionBase {
    public final int tickets;
    public final double percent;

    public PopularTicketOption(int tickets, double percent) {
        // As with the best-value option, the cast drops the fraction, so 0.25 becomes 25 and 0.259
        // also becomes 25.
        super(tickets, (int) (100 * percent), R.color.primary, Integer.valueOf(R.string.save_percent), Integer.valueOf(R.string.popular));
        this.tickets = tickets;
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTicketOption)) {
            return false;
        }
        PopularTicketOption popularTicketOption = (PopularTicketOption) obj;
        return this.tickets == popularTicketOption.tickets && Double.compare(this.percent, popularTicketOption.percent) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.percent) + (Integer.hashCode(this.tickets) * 31);
    }

    public final String toString() {
        return "POPULAR(tickets=" + this.tickets + ", perc=" + this.percent + ")";
    }
}
