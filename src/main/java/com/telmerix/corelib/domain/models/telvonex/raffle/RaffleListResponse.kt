/*
 * Wraps a list of raffles read from the "items" key, plus an integer "cid"; neither may be
 * missing.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RaffleListResponse(
    @field:SerializedName("items")
    val items: List<RaffleDto>,
    @field:SerializedName("cid")
    val cid: Int,
)
