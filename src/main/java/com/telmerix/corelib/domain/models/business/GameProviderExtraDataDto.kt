package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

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
    @field:JsonFieldName("releaseType")
    val releaseType: String,
    @field:JsonFieldName("minNumberOfEvents")
    val minNumberOfEvents: Int,
    @field:JsonFieldName("minOddRequestedForEvent")
    val minOddRequestedForEvent: Double,
    @field:JsonFieldName("minTotalOddForTicket")
    val minTotalOddForTicket: Double,
    @field:JsonFieldName("allowBetsDuringEvent")
    val allowBetsDuringEvent: Boolean,
    @field:JsonFieldName("allowBetsBeforeEventStarts")
    val allowBetsBeforeEventStarts: Boolean,
)
