/*
 * Holds one session response; emit suspends while sending it unchanged into the repository's
 * session response flow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto

internal class EmitSessionResponse(
    private val repository: TelvonexWSRepository,
    private val dto: TelvonexSessionResponseDto
) {
    suspend fun emit() {
        repository.wsSessionResponseFlow.emit(dto)
    }
}
