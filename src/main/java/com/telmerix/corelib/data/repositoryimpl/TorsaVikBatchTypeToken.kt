package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse

/**
 * The fixed type argument gives Gson the concrete TorsaVikBatchResponse type.
 */
private class TorsaVikBatchTypeToken : TypeToken<TorsaVikBatchResponse>()
