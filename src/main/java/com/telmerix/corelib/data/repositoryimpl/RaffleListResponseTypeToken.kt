package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse

/**
 * Gson [TypeToken] for [RaffleListResponse].
 *
 * Usage:
 * ```kotlin
 * val type = RaffleListResponseTypeToken().type
 * val dto  = gson.fromJson<RaffleListResponse>(json, type)
 * ```
 */
class RaffleListResponseTypeToken : TypeToken<RaffleListResponse>()
