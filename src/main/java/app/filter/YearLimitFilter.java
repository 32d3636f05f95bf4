/*
 * A SelectionFilter with two separate inclusive bounds: one for durations, and one for indices
 * that is taken from the start date's year.
 */
package app.filter;

import app.ui4.SelectionFilter;

import java.time.LocalDate;

public final class YearLimitFilter implements SelectionFilter {
    public final long durationLimit;
    public final LocalDate startDate;

    public YearLimitFilter(long durationLimit, LocalDate startDate) {
        this.durationLimit = durationLimit;
        this.startDate = startDate;
    }

    @Override
    public final boolean acceptsDuration(long duration) {
        return duration <= durationLimit;
    }

    @Override
    public final boolean acceptsIndex(int index) {
        // The index is compared with the year number itself, so any index up to and including that
        // year passes.
        return index <= startDate.getYear();
    }
}
