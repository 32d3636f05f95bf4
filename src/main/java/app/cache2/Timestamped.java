/*
 * Pairs a value with the time, in milliseconds, at which it was recorded; both fields are final.
 */
package app.cache2;

public final class Timestamped {
    public final Object value;
    public final long timeMillis;

    public Timestamped(Object value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
