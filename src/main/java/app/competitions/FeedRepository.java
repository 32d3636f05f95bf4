package app.competitions;

public interface FeedRepository {
    /**
     * Suspending style: when a call suspends, its result arrives through the given continuation.
     */
    Object getDailyTotals(cq.c_2 continuation);

    Object getFeedItems(cq.c_2 continuation);
}
