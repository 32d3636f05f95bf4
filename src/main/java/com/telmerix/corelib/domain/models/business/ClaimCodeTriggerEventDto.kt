package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * data may be null, so reaching campaignCode requires two null checks.
 */
data class ClaimCodeTriggerEventDto(
    @b_2("type")
    val type: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("timestamp")
    val timestamp: Long? = null,
    @b_2("data")
    val data: ClaimCodeTriggerEventDataDto? = null
)
