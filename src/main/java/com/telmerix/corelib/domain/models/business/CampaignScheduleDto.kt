package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime

import json.JsonFieldName

/**
 * startedAt is required; only finishedAt may be null, meaning no finish time.
 */
data class CampaignScheduleDto(
    @JsonFieldName("startedAt")
    val startedAt: OffsetDateTime,

    @JsonFieldName("finishedAt")
    val finishedAt: OffsetDateTime? = null
)
