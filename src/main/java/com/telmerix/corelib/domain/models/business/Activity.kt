/*
 * Holds one account activity record, mapped by Gson from the JSON keys activityCode, time and ip.
 */
package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class Activity(
    @field:SerializedName("activityCode")
    val activityCode: String,

    @field:SerializedName("time")
    val time: OffsetDateTime,

    @field:SerializedName("ip")
    val ip: String,
)
