/*
 * Saves the latest Pateplay jackpot, even null, under the shared jackpotMutex, then emits it on
 * wsPateplayWorkerFlow after unlocking.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.JackpotWorkerResponseDto
import kotlinx.coroutines.sync.withLock

internal suspend fun WSEventsRepository.updatePateplayJackpot(data: JackpotWorkerResponseDto?) {

    jackpotMutex.withLock {

        lastPateplayJackpot = data

    }

    wsPateplayWorkerFlow.emit(data)

}
