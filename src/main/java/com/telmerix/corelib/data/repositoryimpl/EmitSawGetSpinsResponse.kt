/*
 * Holds one get-spins response; emit suspends while sending it unchanged into the repository's
 * get-spins flow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse

internal class EmitSawGetSpinsResponse(
    private val repository: TelvonexWSRepository,
    private val response: SawGetSpinsResponse
) {
    suspend fun emit() {
        repository.wsSawGetSpinsFlow.emit(response)
    }
}
