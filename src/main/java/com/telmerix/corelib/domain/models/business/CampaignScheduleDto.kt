/*
 * Gson-mapped campaign time window, where startedAt is required and finishedAt may be null.
 */
package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class CampaignScheduleDto(
    @SerializedName("startedAt")
    val startedAt: OffsetDateTime,

    @SerializedName("finishedAt")
    val finishedAt: OffsetDateTime? = null
)
