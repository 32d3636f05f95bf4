/*
 * Delegates to the repository's sendIdentifyUserRequest, suspending until that call returns.
 */
package com.telmerix.corelib.data.repositoryimpl

private suspend fun TelvonexWSRepository.provideWSListenerOnMessage3() {
        sendIdentifyUserRequest()
    }
