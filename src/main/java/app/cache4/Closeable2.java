/*
 * Contract for objects that can report whether they are closed and can be shut down.
 */
package app.cache4;

public interface Closeable2 {
    boolean isClosed();
    void shutdown();
}
