/*
 * Captures SawGetSpinsResponse as a reflected type that Gson parsing calls can take.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse

internal class SawGetSpinsResponseTypeToken : TypeToken<SawGetSpinsResponse>()
