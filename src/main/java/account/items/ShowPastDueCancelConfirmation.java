/*
 * UI effect carrying a ticket count and a competition count, compared and hashed by both values.
 */
package account.items;

public final class ShowPastDueCancelConfirmation extends UiEffect {
    public final int competitionCount;
    public final int ticketCount;

    /**
     * Arguments come ticketCount first, the reverse of the field declaration order.
     */
    public ShowPastDueCancelConfirmation(int ticketCount, int competitionCount) {
        this.ticketCount = ticketCount;
        this.competitionCount = competitionCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowPastDueCancelConfirmation)) {
            return false;
        }
        ShowPastDueCancelConfirmation showPastDueCancelConfirmation = (ShowPastDueCancelConfirmation) other;
        if (this.ticketCount != showPastDueCancelConfirmation.ticketCount) {
            return false;
        }
        return this.competitionCount == showPastDueCancelConfirmation.competitionCount;
    }

    public final int hashCode() {
        // Combines both counts as 31*ticketCount+competitionCount; for 2 tickets and 3
        // competitions the hash is 2*31+3 = 65.
        return (Integer.hashCode(this.ticketCount) * 31) + Integer.hashCode(this.competitionCount);
    }

    public final String toString() {
        return "ShowPastDueCancelConfirmation(ticketCount=" + this.ticketCount + ", competitionCount=" + this.competitionCount + ")";
    }
}
