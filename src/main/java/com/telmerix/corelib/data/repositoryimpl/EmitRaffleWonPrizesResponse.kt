/*
 * Holds one raffle won-prizes response; emit suspends while passing it unchanged into the
 * repository's won-prizes flow for collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse

internal class EmitRaffleWonPrizesResponse(
    private val repository: TelvonexWSRepository,
    private val response: RaffleWonPrizesResponse
) {
    suspend fun emit() {
        repository.wsRaffleWonPrizesFlow.emit(response)
    }
}
