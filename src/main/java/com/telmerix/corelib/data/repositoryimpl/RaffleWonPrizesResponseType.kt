package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse

/**
 * Gson type-token for deserialising [RaffleWonPrizesResponse] from raw JSON strings.
 */
internal class RaffleWonPrizesResponseType : TypeToken<RaffleWonPrizesResponse>()
