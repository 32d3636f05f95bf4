/*
 * Holds one single response; emit publishes it to its flow and calls refreshSpins only after that
 * emit returns.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse

internal class EmitTorsaVikResponse(
    private val repository: TelvonexWSRepository,
    private val response: TorsaVikResponse
) {
    suspend fun emit() {
        repository.wsTorsaVikResponseFlow.emit(response)
        repository.refreshSpins()
    }
}
