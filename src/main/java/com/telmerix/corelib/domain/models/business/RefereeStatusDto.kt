package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * DTO for referee status.
 */
data class RefereeStatusDto(
    @SerializedName("isEligible") val isEligible: Boolean = false,
    val isQualified: Boolean = false,
    val campaignDeadline: Long? = null,
    val referrerFirstName: String = ""
)
