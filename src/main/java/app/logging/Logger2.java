/*
 * Abstract sink that subclasses implement to log a tag, message, throwable and level.
 */
package app.logging;

public abstract class Logger2 {
    public abstract void log(String tag, String message, Throwable throwable, LogLevel level);
}
