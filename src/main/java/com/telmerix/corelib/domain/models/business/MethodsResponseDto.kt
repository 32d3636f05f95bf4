package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only currency has no default; the lists default to empty, totalDeposits to 0.0, and the
 * remaining fields to null.
 */
data class MethodsResponseDto(

    @field:b_2("currency")
    val currency: String,

    @field:b_2("campaigns")
    val campaigns: List<CampaignDto> = emptyList(),

    @field:b_2("methods")
    val methods: List<MethodDto> = emptyList(),

    @field:b_2("totalDeposits")
    val totalDeposits: Double = 0.0,

    @field:b_2("limitSource")
    val limitSource: LimitSourceType? = null,

    @field:b_2("refereeStatus")
    val refereeStatus: RefereeStatusDto? = null,

    @field:b_2("referenceId")
    val referenceId: String? = null,

    @field:b_2("limit")
    val limit: Double? = null
)
