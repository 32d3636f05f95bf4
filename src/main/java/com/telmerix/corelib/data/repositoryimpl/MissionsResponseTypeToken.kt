package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse

/**
 * Gson [TypeToken] for [MissionsResponse].
 */
class MissionsResponseTypeToken : TypeToken<MissionsResponse>()
