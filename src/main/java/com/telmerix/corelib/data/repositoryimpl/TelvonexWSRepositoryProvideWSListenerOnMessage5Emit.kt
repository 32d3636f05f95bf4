/*
 * Publishes the notifications count to wsNotificationsFlow for its collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage5Emit(notifications: Int) {
        wsNotificationsFlow.emit(notifications)
    }
