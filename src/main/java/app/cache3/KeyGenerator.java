/*
 * Contract that turns a request's input object, together with its image request, into a cache key
 * string.
 */
package app.cache3;

import app.request.ImageRequest;

public interface KeyGenerator {
    String generateKey(Object obj, ImageRequest imageRequest);
}
