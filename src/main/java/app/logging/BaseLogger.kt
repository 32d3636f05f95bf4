/*
 * Supplies a shared AppLogger whose state uses the default level and a single SafeLogWriter sink.
 */
package app.logging

import app.logging.core.BasePlayer

abstract class BaseLogger(config: LogConfig) : BasePlayer(config) {

    companion object {
        val logger = AppLogger(
            LogState().apply {
                level = LogConfig.defaultLevel
                entries = listOf<LogSink>(SafeLogWriter())
            }
        )
    }
}
