/*
 * Holds one raffle opt-in response; emit suspends while sending it into the repository's opt-in
 * flow, unchanged.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse

internal class EmitRaffleOptinResponse(
    private val repository: TelvonexWSRepository,
    private val response: RaffleOptinResponse
) {
    suspend fun emit() {
        repository.wsRaffleOptinFlow.emit(response)
    }
}
