package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse

/**
 * Subclassing lets Gson read RaffleOptinResponse from the generic superclass at runtime.
 */
class RaffleOptinTypeToken : TypeToken<RaffleOptinResponse>()
