/*
 * Signals that the profile is enabled by emitting true on profileFlow.
 */
package com.telmerix.corelib.data.repositoryimpl

internal suspend fun WSEventsRepository.emitProfileEnabled() {
    profileFlow.emit(true)
}
