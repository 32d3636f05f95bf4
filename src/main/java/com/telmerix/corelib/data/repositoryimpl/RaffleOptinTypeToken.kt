package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse

/**
 * TypeToken for parsing the raw JSON response into [RaffleOptinResponse]. Subclassing lets Gson
 * read RaffleOptinResponse from the generic superclass at runtime.
 */
internal object RaffleOptinTypeToken : TypeToken<RaffleOptinResponse>()
