/*
 * Forwards a RaffleDrawHistoryResponse to wsRaffleHistory, suspending the caller until emit has
 * returned.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage9Emit(response: RaffleDrawHistoryResponse) {
        wsRaffleHistory.emit(response)
    }
