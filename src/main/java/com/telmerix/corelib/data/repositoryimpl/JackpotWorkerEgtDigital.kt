/*
 * Records the newest EGT Digital jackpot, null included, under jackpotMutex, then emits it on
 * wsEgtJackpotWorkerFlow outside the lock.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.JackpotWorkerResponseDto
import kotlinx.coroutines.sync.withLock

internal suspend fun WSEventsRepository.updateEgtDigitalJackpot(data: JackpotWorkerResponseDto?) {

    jackpotMutex.withLock {

        lastEgtDigitalJackpot = data

    }

    wsEgtJackpotWorkerFlow.emit(data)

}
