/*
 * Singleton marker that ImageRequestBuilder.build stores as the request data when no data was set.
 */
package app.request;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
