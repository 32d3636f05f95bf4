package com.telmerix.corelib.domain.models.auth

import kotlinx.coroutines.sync.Mutex

/**
 * Global mutex for auth token operations.
 */
object AuthTokenMutex {

    /**
     * One instance per process; kotlinx Mutex is not reentrant, so nested locking deadlocks.
     */
    val mutex = Mutex()
}
