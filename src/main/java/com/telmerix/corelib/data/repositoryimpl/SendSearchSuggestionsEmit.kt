/*
 * Forwards a search suggestions response to the repository's suggestions flow for its collectors
 * to receive.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.SearchSuggestionResponseDTO

internal suspend fun WSEventsRepository.emitSearchSuggestionsResponse(data: SearchSuggestionResponseDTO) {
    wsSearchSuggestionsFlow.emit(data)
}
