/*
 * Gson TypeToken subclass capturing RaffleWonPrizesResponse as a runtime Type for deserialization.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse

class RaffleWonPrizesTypeToken : TypeToken<RaffleWonPrizesResponse>()
