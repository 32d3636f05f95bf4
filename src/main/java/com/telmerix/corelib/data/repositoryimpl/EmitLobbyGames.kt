/*
 * Forwards a received list of lobby games unchanged to wsLobbyGameFlow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.wof.WSLobbyGameDto

internal suspend fun WSEventsRepository.emitLobbyGames(data: List<WSLobbyGameDto>) {
    wsLobbyGameFlow.emit(data)
}
