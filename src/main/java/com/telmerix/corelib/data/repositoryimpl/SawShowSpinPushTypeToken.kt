/*
 * The subclass fixes SawShowSpinPushDto as the type argument, so Gson can read it back.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto

internal class SawShowSpinPushTypeToken : TypeToken<SawShowSpinPushDto>()
