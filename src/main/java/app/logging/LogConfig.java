/*
 * Holds the shared default log level, which is Verbose.
 */
package app.logging;

public abstract class LogConfig {
    public static final LogLevel defaultLevel = LogLevel.Verbose;
}
