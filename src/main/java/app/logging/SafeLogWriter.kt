/*
 * Log sink that forwards each message to android.util.Log at the level matching the severity's
 * ordinal, passing the throwable only when one is present. If the Log call throws, the message
 * goes to a LogcatWriter in mode 0, which prints to standard output instead.
 */
package app.logging

import android.util.Log

class SafeLogWriter : LogSink() {

    val fallbackWriter = LogcatWriter(0)

    override fun log(message: String, tag: String, e: Throwable?, severity: LogLevel) {
        try {
            if (e == null) {
                // Ordinals above 5 match no branch and log nothing.
                when (severity.ordinal) {
                    0 -> Log.v(tag, message)
                    1 -> Log.d(tag, message)
                    2 -> Log.i(tag, message)
                    3 -> Log.w(tag, message)
                    4 -> Log.e(tag, message)
                    5 -> Log.wtf(tag, message)
                }
            } else {
                when (severity.ordinal) {
                    0 -> Log.v(tag, message, e)
                    1 -> Log.d(tag, message, e)
                    2 -> Log.i(tag, message, e)
                    3 -> Log.w(tag, message, e)
                    4 -> Log.e(tag, message, e)
                    5 -> Log.wtf(tag, message, e)
                }
            }
        } catch (ex: Exception) {
            fallbackWriter.log(message, tag, e, severity)
        }
    }
}
