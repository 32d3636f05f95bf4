/*
 * Records the newest EGT jackpot, null included, under jackpotMutex, then emits it after releasing
 * the lock.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.JackpotWorkerResponseDto
import kotlinx.coroutines.sync.withLock

internal suspend fun WSEventsRepository.updateEgtJackpot(data: JackpotWorkerResponseDto?) {

    jackpotMutex.withLock {

        lastEgtJackpot = data

    }

    wsEgtWorkerFlow.emit(data)

}
