package nj

import co.touchlab.kermit.Logger

/**
 * The log line of a failed network call: the exception's message, or its class name when it has
 * none. The logger is the one the line goes to (PlayerStatsRepository passes Kermit's Logger).
 */
object ErrorFormatter {
    fun format(e: Throwable, logger: Logger): String = e.message ?: e.javaClass.simpleName
}
