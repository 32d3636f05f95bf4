/*
 * Logging calls join their arguments into text and pass it to logText, which discards it.
 */
package logging

class DebugLog {
    fun logText(message: String) {
        // Output is disabled; messages are discarded.
    }

    companion object {
        fun joinArgs(severity: Int, vararg data: Any?): String {
            var log: String = ""
            // Only severity 3 or above joins the arguments, so logWarn (1) and logVerbose (0) both
            // get an empty string.
            if (severity >= 3) {
                log = data.joinToString(" ")
            }
            return log
        }
    }

    fun logWarn(vararg data: Any?) {
        logText(joinArgs(1, *data))
    }

    fun logVerbose(vararg data: Any?) {
        logText(joinArgs(0, *data))
    }
}
