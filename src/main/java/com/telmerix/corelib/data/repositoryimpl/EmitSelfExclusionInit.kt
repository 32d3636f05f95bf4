/*
 * Forwards self-exclusion init data unchanged to wsLivenessFlow for its collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.SelfExclusionInitDto

internal suspend fun WSEventsRepository.emitSelfExclusionInit(data: SelfExclusionInitDto) {
    wsLivenessFlow.emit(data)
}
