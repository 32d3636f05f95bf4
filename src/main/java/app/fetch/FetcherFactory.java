/*
 * Builds a Fetcher for a given data object and image request.
 */
package app.fetch;

import app.request.ImageRequest;

public interface FetcherFactory {
    Fetcher create(Object obj, ImageRequest imageRequest);
}
