/*
 * Three priority levels for Event; compareTo follows this declaration order.
 */
package app.events;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    EventPriority() {
    }
}
