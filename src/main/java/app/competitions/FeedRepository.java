package app.competitions;

public interface FeedRepository {
    /**
     * Suspending style: when a call suspends, its result arrives through the given continuation.
     */
    Object getDailyTotals(kotlin.coroutines.Continuation continuation);

    Object getFeedItems(kotlin.coroutines.Continuation continuation);
}
