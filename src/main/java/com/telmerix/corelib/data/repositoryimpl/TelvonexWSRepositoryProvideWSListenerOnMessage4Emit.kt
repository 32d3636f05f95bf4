/*
 * Pushes a UserResponse into wsUserResponseFlow for its collectors, suspending while emit runs.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.UserResponse

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage4Emit(response: UserResponse) {
        wsUserResponseFlow.emit(response)
    }
