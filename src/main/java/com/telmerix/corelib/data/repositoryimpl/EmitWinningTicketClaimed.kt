/*
 * Forwards a claimed winning ticket event unchanged to wsWinningTicketClaimedFlow for its
 * collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.WinningTicketClaimedDto

internal suspend fun WSEventsRepository.emitWinningTicketClaimed(data: WinningTicketClaimedDto) {
    wsWinningTicketClaimedFlow.emit(data)
}
