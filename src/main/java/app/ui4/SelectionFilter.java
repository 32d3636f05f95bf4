/*
 * Both default methods accept everything, so an implementation overrides only the check it
 * restricts.
 */
package app.ui4;

public interface SelectionFilter {

    default boolean acceptsDuration(long durationMillis) {
        return true;
    }

    default boolean acceptsIndex(int index) {
        return true;
    }
}
