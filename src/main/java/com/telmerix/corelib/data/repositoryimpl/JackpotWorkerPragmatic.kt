package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.JackpotWorkerResponseDto
import kotlinx.coroutines.sync.withLock

internal suspend fun WSEventsRepository.updatePragmaticJackpot(data: JackpotWorkerResponseDto?) {

    jackpotMutex.withLock {

        // A null payload is stored as is, replacing the previous value.
        lastPragmaticJackpot = data

    }

    wsPragmaticWorkerFlow.emit(data)

}
