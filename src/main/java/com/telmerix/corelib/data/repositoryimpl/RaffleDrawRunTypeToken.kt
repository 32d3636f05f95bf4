/*
 * Gson TypeToken subclass capturing RaffleDrawRunResponse as a runtime Type for deserialization.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse

class RaffleDrawRunTypeToken : TypeToken<RaffleDrawRunResponse>()
