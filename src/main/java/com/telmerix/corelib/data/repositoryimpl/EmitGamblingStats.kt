/*
 * Pushes a gambling-stats DTO, as received, into the repository's wsGamblingStatsFlow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.GamblingStatsDto

internal suspend fun WSEventsRepository.emitGamblingStats(gamblingStatsDto: GamblingStatsDto) {
    wsGamblingStatsFlow.emit(gamblingStatsDto)
}
