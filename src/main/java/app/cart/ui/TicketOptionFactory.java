/*
 * Turns a chosen ticket count into the option variant that labels it. It checks best value first,
 * then popular, then most chances, and falls back to a plain option.
 */
package app.cart.ui;

public final class TicketOptionFactory {
    /**
     * When counts coincide, the earlier check wins: with tickets 10, bestValueTickets 10 and
     * popularTickets 10, the result is best value. A null percent becomes 0.0.
     */
    public static TicketOptionBase ofTickets(int tickets, int mostChancesTickets, Double popularPercent, Double bestValuePercent, Integer popularTickets, Integer bestValueTickets) {
        double percent = 0.0d;
        if (bestValueTickets != null) {
            int bestValueCount = bestValueTickets.intValue();
            if (tickets == bestValueCount) {
                return new BestValueTicketOption(bestValueCount, bestValuePercent != null ? bestValuePercent.doubleValue() : 0.0d);
            }
        }
        if (popularTickets != null) {
            int popularCount = popularTickets.intValue();
            if (tickets == popularCount) {
                if (popularPercent != null) {
                    percent = popularPercent.doubleValue();
                }
                return new PopularTicketOption(popularCount, percent);
            }
        }
        return tickets == mostChancesTickets ? new MostChancesTicketOption(mostChancesTickets) : new NoneTicketOption(tickets);
    }
}
