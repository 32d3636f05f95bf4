package app.cache;

import app.layout.dimension.Size2;

/**
 * A caching policy that can judge a size and report whether it is currently active.
 */
public interface CachePolicy {

    /**
     * Determines if this policy accepts the given size.
     *
     * @param size The size to evaluate against this policy
     * @return true if this policy accepts the given size
     */
    boolean accepts(Size2 size);

    /**
     * Checks if this policy is currently active.
     *
     * @return true if the policy is currently active
     */
    boolean isActive();
}
