package com.telmerix.corelib.data.repositoryimpl

internal suspend fun WSEventsRepository.awaitInterceptorDispatcher() {
    // The compiled body always fails here: the value it dereferences is null.
    throw NullPointerException()
}
