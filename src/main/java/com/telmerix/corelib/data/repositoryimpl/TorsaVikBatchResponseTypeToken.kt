/*
 * Keeps TorsaVikBatchResponse in the superclass type, where TypeToken's type property can read it.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse

internal class TorsaVikBatchResponseTypeToken : TypeToken<TorsaVikBatchResponse>()
