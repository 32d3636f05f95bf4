/*
 * Constructor defaults give schedules an empty list but leave both expiry fields null, so readers
 * must null-check expireAtTs and expirationDays.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CampaignInfoDto(
    @field:SerializedName("schedules")
    val schedules: List<CampaignScheduleDto> = emptyList(),
    @field:SerializedName("expireAtTs")
    val expireAtTs: Long? = null,
    @field:SerializedName("expirationDays")
    val expirationDays: Int? = null
)
