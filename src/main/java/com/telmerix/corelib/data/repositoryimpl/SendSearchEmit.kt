/*
 * Forwards a search response to the repository's search flow for its collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.SearchResponseDTO

internal suspend fun WSEventsRepository.emitSearchResponse(data: SearchResponseDTO) {
    wsSearchFlow.emit(data)
}
