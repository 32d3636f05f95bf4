/*
 * A named TypeToken subclass, so Gson can recover TorsaVikResponse as a runtime type.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse

internal class TorsaVikResponseTypeToken : TypeToken<TorsaVikResponse>()
