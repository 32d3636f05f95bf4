/*
 * Holds one batch response; emit publishes it to the batch flow and calls refreshSpins only after
 * that emit returns.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse

internal class EmitTorsaVikBatchResponse(
    private val repository: TelvonexWSRepository,
    private val response: TorsaVikBatchResponse
) {
    suspend fun emit() {
        repository.wsTorsaVikBatchResponseFlow.emit(response)
        repository.refreshSpins()
    }
}
