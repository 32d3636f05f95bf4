/*
 * Hands the RaffleListResponse to wsRaffleFlow; the caller stays suspended until emit returns.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage7Emit(response: RaffleListResponse) {
        wsRaffleFlow.emit(response)
    }
