/*
 * Logs debug, error and warning messages through logMessage when the configured level allows. Each
 * method runs its message lambda only after the level check, so skipped calls do no string work.
 * Error and warning forward e, while debug always passes null.
 */
package app.logging

class AppLogger(config: LogConfig) : BaseLogger(config) {

    fun logDebug(tag: String, message: () -> String) {
        if ((config as LogState).level <= LogLevel.Debug) {
            val msg = message()
            if ((config as LogState).level <= LogLevel.Debug) {
                logMessage(tag, msg, null, LogLevel.Debug)
            }
        }
    }

    fun logError(tag: String, e: Throwable?, message: () -> String) {
        if ((config as LogState).level <= LogLevel.Error) {
            val msg = message()
            if ((config as LogState).level <= LogLevel.Error) {
                logMessage(tag, msg, e, LogLevel.Error)
            }
        }
    }

    fun logWarn(tag: String, e: Throwable?, message: () -> String) {
        if ((config as LogState).level <= LogLevel.Warn) {
            val msg = message()
            if ((config as LogState).level <= LogLevel.Warn) {
                logMessage(tag, msg, e, LogLevel.Warn)
            }
        }
    }
}
