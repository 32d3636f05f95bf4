package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.SearchResponseDTO

/**
 * TypeToken para deserialización de [SearchResponseDTO] con Gson
 */
class SearchResponseTypeToken : TypeToken<SearchResponseDTO>()
