/*
 * Delegates to initSessionRequest, suspending until that repository call finishes.
 */
package com.telmerix.corelib.data.repositoryimpl

private suspend fun TelvonexWSRepository.provideWSListenerOnOpen3() {
        initSessionRequest()
    }
