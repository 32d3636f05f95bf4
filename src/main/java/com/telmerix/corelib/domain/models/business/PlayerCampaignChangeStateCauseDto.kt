/*
 * Wraps one OffsetDateTime that Gson reads from and writes to the JSON key ts.
 */
package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class PlayerCampaignChangeStateCauseDto(
    @SerializedName("ts")
    val ts: OffsetDateTime
)
