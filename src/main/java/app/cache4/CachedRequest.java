/*
 * Immutable pairing of an OkHttp Request with a DestinationStyle state value; both are public
 * final fields set once by the constructor.
 */
package app.cache4;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class CachedRequest {
    @NotNull
    public static final LoginStep Companion = new LoginStep();
    public final Request request;
    public final DestinationStyle state;

    public CachedRequest(Request request, DestinationStyle state) {
        this.request = request;
        this.state = state;
    }
}
