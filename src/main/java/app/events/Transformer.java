/*
 * Untyped function mapping one payload object to a replacement object.
 */
package app.events;

public interface Transformer {
    Object apply(Object payload);
}
