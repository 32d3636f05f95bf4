/*
 * Passes a RaffleDrawRunResponse to wsRaffleDrawRun; the caller stays suspended while emit runs.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage8Emit(response: RaffleDrawRunResponse) {
        wsRaffleDrawRun.emit(response)
    }
