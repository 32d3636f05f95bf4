package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field is nullable with a null default, so amount, delayedCount and ts need null checks
 * before use.
 */
data class ClaimCodeResultDto(
    @b_2("type")
    val type: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("delayedCount")
    val delayedCount: Int? = null,
    @b_2("triggerEvent")
    val triggerEvent: ClaimCodeTriggerEventDto? = null,
    @b_2("amount")
    val amount: Double? = null,
    @b_2("fromAvailabilityList")
    val fromAvailabilityList: Boolean? = null,
    @b_2("ts")
    val ts: Long? = null
)
