/*
 * Maps a TransportRequest to a resolved value whose type callers must know, since it is returned
 * as Object.
 */
package app.layout.dimension;

import app.net.transport.TransportRequest;

public interface Resolver {
    Object resolve(TransportRequest transportRequest);
}
