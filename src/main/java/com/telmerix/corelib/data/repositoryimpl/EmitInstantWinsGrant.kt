/*
 * Forwards an instant wins grant unchanged to wsInstantWinsGrantFlow for its collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.InstantWinsGrantDto

internal suspend fun WSEventsRepository.emitInstantWinsGrant(data: InstantWinsGrantDto) {
    wsInstantWinsGrantFlow.emit(data)
}
