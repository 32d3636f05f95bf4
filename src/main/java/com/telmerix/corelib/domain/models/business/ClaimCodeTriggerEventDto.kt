/*
 * Trigger event attached to a claim result, with nullable type, id, timestamp and a nested data
 * payload.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimCodeTriggerEventDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("data")
    val data: ClaimCodeTriggerEventDataDto? = null
)
