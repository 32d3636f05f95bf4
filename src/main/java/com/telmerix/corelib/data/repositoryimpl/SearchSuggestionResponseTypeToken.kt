package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.SearchSuggestionResponseDTO

/**
 * TypeToken para deserialización de [SearchSuggestionResponseDTO] con Gson
 */
class SearchSuggestionResponseTypeToken : TypeToken<SearchSuggestionResponseDTO>()
