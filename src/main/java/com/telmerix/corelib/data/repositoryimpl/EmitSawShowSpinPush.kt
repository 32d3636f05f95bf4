/*
 * Handles one show-spin push in a fixed order: emit first asks the repository to send a get-spins
 * request, then logs the push with its cid code, then emits the push DTO into the show-spin flow.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto

internal class EmitSawShowSpinPush(
    private val repository: TelvonexWSRepository,
    private val cidCode: Int,
    private val response: SawShowSpinPushDto
) {
    suspend fun emit() {
        repository.sendSawGetSpinsRequest()
        val logger: Logger = Logger.Companion
        // The DTO is rendered through its toString, so cidCode 7 yields "cid 7 " followed by that
        // text.
        val message = "cid $cidCode $response"
        val level = Severity.Debug
        // Only log when the configured minimum level allows debug output
        if (logger.config.minSeverity <= level) {
            logger.log(level, "Telvonex", null, message)
        }
        // Collectors only receive the push after sendSawGetSpinsRequest has returned.
        repository.wsSawShowSpinPushFlow.emit(response)
    }
}
