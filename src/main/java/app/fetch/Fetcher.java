/*
 * Contract for a single fetch, with results delivered through the given continuation.
 */
package app.fetch;

import app.util.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation callback);
}
