package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * DTO for referee status.
 */
data class RefereeStatusDto(
    @JsonFieldName("isEligible") val isEligible: Boolean = false,
    val isQualified: Boolean = false,
    val campaignDeadline: Long? = null,
    val referrerFirstName: String = ""
)
