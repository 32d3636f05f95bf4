package com.telmerix.corelib.data.repositoryimpl

/** Predicate: passes once the WebSocket is initialised. */
internal val raffleOptinPredicate: suspend (Boolean) -> Boolean = { it }
