/*
 * Base type for objects that produce a request through a single abstract build().
 */
package app.request;

public abstract class ImageRequestFactory {
    public abstract i_2 build();
}
