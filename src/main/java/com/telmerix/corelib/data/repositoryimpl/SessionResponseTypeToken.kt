/*
 * Hands Gson the TelvonexSessionResponseDto type, which a generic call cannot carry at runtime.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto

internal class SessionResponseTypeToken : TypeToken<TelvonexSessionResponseDto>()
