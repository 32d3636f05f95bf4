package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime

import json.JsonFieldName

/**
 * Holds only the ts timestamp, which keeps its UTC offset.
 */
data class PlayerCampaignChangeStateCauseDto(
    @JsonFieldName("ts")
    val ts: OffsetDateTime
)
