/*
 * Kermit LogWriter with two modes. Mode 0 prints "Severity: (tag) message" to standard output and
 * then any throwable's stack trace. Any other mode sends only tags beginning with "analytics" (any
 * case) to Logcat, maps severity ordinals to Log levels, and drops every other tag.
 */
package app.logging

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

class LogcatWriter(val mode: Int) : LogWriter() {

    override fun log(severity: Severity, message: String, tag: String, e: Throwable?) {
        when (mode) {
            0 -> {
                val builder = StringBuilder()
                builder.append("$severity:")
                builder.append(" ")
                // An empty tag leaves out the parenthesized part, e.g. tag "" and message "hello"
                // print "Info: hello".
                if (tag != null && tag.isNotEmpty()) {
                    builder.append("($tag)")
                    builder.append(" ")
                }
                builder.append(message)
                println(builder.toString())
                e?.printStackTrace()
            }
            else -> {
                if (tag.startsWith("analytics", ignoreCase = true)) {
                    // Ordinal 1 and any ordinal above 5 fall through to debug.
                    when (severity.ordinal) {
                        0 -> Log.v(tag, message, e)
                        2 -> Log.i(tag, message, e)
                        3 -> Log.w(tag, message, e)
                        4, 5 -> Log.e(tag, message, e)
                        else -> Log.d(tag, message, e)
                    }
                }
            }
        }
    }
}
