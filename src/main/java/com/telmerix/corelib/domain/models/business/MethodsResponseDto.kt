/*
 * Holds a payment-methods response that Gson fills from JSON, binding each field to the key named
 * in its SerializedName annotation.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Only currency has no default: lists start empty, totalDeposits starts at 0.0, and the other
 * fields start as null when built in Kotlin.
 */
data class MethodsResponseDto(

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("campaigns")
    val campaigns: List<CampaignDto> = emptyList(),

    @field:SerializedName("methods")
    val methods: List<MethodDto> = emptyList(),

    @field:SerializedName("totalDeposits")
    val totalDeposits: Double = 0.0,

    @field:SerializedName("limitSource")
    val limitSource: LimitSourceType? = null,

    @field:SerializedName("refereeStatus")
    val refereeStatus: RefereeStatusDto? = null,

    @field:SerializedName("referenceId")
    val referenceId: String? = null,

    @field:SerializedName("limit")
    val limit: Double? = null
)
