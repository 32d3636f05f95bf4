/*
 * Captures the AttributeDto type so Gson can deserialize into it.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.data.models.AttributeDto

internal class AttributeTypeToken : TypeToken<AttributeDto>()
