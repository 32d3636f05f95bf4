package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import json.JsonFieldName

/**
 * Activity record whose code, time and IP are all non-null properties.
 */
data class Activity(
    @field:JsonFieldName("activityCode")
    val activityCode: String,

    @field:JsonFieldName("time")
    val time: OffsetDateTime,

    @field:JsonFieldName("ip")
    val ip: String,
)
