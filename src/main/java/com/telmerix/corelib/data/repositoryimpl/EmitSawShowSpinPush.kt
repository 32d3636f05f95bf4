package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto
import app.logging.BaseLogger
import app.logging.LogLevel
import app.logging.LogState
import logging.Logger

internal class EmitSawShowSpinPush(
    private val repository: TelvonexWSRepository,
    private val cidCode: Int,
    private val response: SawShowSpinPushDto
) {
    suspend fun emit() {
        // The spins request goes out before the push is logged or emitted, so collectors react
        // afterwards.
        repository.sendSawGetSpinsRequest()
        val logger: BaseLogger = Logger.Companion
        val message = "cid $cidCode $response"
        // The logger config must be a LogState, or the cast below throws.
        val level = LogLevel.Debug
        // Only log when the configured minimum level allows debug output
        if ((logger.config as LogState).minLevel <= level) {
            logger.log("Telvonex", message, null, level)
        }
        repository.wsSawShowSpinPushFlow.emit(response)
    }
}
