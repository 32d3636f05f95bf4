/*
 * Emits the MissionsResponse into wsAchievementsFlow, suspending the caller until emit returns.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage6Emit(response: MissionsResponse) {
        wsAchievementsFlow.emit(response)
    }
