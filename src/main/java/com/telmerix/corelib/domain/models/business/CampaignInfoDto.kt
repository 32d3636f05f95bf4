package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * schedules defaults to an empty list, never null; both expiry fields may be absent.
 */
data class CampaignInfoDto(
    @field:b_2("schedules")
    val schedules: List<CampaignScheduleDto> = emptyList(),
    @field:b_2("expireAtTs")
    val expireAtTs: Long? = null,
    @field:b_2("expirationDays")
    val expirationDays: Int? = null
)
