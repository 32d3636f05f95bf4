/*
 * Describes one result entry of a claim, with every field nullable and defaulting to null, so Gson
 * leaves any key missing from the JSON as null. The nested trigger event is mapped by its own DTO.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimCodeResultDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("delayedCount")
    val delayedCount: Int? = null,
    @SerializedName("triggerEvent")
    val triggerEvent: ClaimCodeTriggerEventDto? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("fromAvailabilityList")
    val fromAvailabilityList: Boolean? = null,
    @SerializedName("ts")
    val ts: Long? = null
)
