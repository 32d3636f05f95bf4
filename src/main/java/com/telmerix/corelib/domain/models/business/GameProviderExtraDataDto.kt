package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Extra data related to a game provider.
 *
 * @property releaseType The release type.
 * @property minNumberOfEvents The minimum number of events required for a bet.
 * @property minOddRequestedForEvent The minimum odd required for an event in a bet.
 * @property minTotalOddForTicket The minimum total odd required for the entire bet ticket.
 * @property allowBetsDuringEvent Indicates whether bets are allowed during events.
 * @property allowBetsBeforeEventStarts Indicates whether bets are allowed before events start.
 */
data class GameProviderExtraDataDto(
    @field:SerializedName("releaseType")
    val releaseType: String,
    @field:SerializedName("minNumberOfEvents")
    val minNumberOfEvents: Int,
    @field:SerializedName("minOddRequestedForEvent")
    val minOddRequestedForEvent: Double,
    @field:SerializedName("minTotalOddForTicket")
    val minTotalOddForTicket: Double,
    @field:SerializedName("allowBetsDuringEvent")
    val allowBetsDuringEvent: Boolean,
    @field:SerializedName("allowBetsBeforeEventStarts")
    val allowBetsBeforeEventStarts: Boolean,
)
