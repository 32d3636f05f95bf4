package app.competitions;

public interface FeedLoader {
    /**
     * Suspending style: when the call suspends, the result comes back through the continuation.
     */
    Object loadFeed(kotlin.coroutines.Continuation continuation);
}
