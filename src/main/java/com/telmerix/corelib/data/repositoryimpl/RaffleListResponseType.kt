package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse

/**
 * Gson type-token for deserialising [RaffleListResponse] from raw JSON strings.
 */
internal class RaffleListResponseType : TypeToken<RaffleListResponse>()
