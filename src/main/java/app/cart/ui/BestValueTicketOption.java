/*
 * Holds a ticket bundle marked as best value together with its saving as a fraction. It hands the
 * base class a whole-number percent, a color, a saving label and a title, and equality and hashing
 * use both the count and the fraction.
 */
package app.cart.ui;

import com.melrorel.winyourdreamcar.R;

public final class BestValueTicketOption extends TicketOptionBase {
    public final int tickets;
    public final double percent;

    public BestValueTicketOption(int tickets, double percent) {
        // The cast truncates toward zero, so a fraction of 0.155 gives 15 and 0.999 gives 99,
        // never rounding up to 100.
        super(tickets, (int) (100 * percent), R.color.ticketBestValue, Integer.valueOf(R.string.save_percent), Integer.valueOf(R.string.best_value));
        this.tickets = tickets;
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BestValueTicketOption)) {
            return false;
        }
        BestValueTicketOption bestValueTicketOption = (BestValueTicketOption) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return this.tickets == bestValueTicketOption.tickets && Double.compare(this.percent, bestValueTicketOption.percent) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.percent) + (Integer.hashCode(this.tickets) * 31);
    }

    public final String toString() {
        return "BEST_VALUE(tickets=" + this.tickets + ", perc=" + this.percent + ")";
    }
}
