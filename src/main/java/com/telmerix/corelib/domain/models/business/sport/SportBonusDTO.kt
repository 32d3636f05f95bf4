package com.telmerix.corelib.domain.models.business.sport

import nj.b_2

/**
 * Every field, including the nested accountingExtraData and cause, is required and non-null.
 * Timestamps are Long and amounts are Double, so amount comparisons are subject to floating-point
 * rounding.
 */
data class SportBonusDTO(
    @b_2("active")
    val active: Boolean,

    @b_2("amount")
    val amount: Double,

    @b_2("createdAt")
    val createdAt: Long,

    @b_2("priority")
    val priority: Int,

    @b_2("updatedAt")
    val updatedAt: Long,

    @b_2("accountingExtraData")
    val accountingExtraData: AccountingExtraDataDTO,

    @b_2("type")
    val type: String,

    @b_2("expireAt")
    val expireAt: Long,

    @b_2("grantedAmount")
    val grantedAmount: Double,

    @b_2("releaseMaxCapping")
    val releaseMaxCapping: Double,

    @b_2("turnOverFactor")
    val turnOverFactor: Int,

    @b_2("gameProviderId")
    val gameProviderId: String,

    @b_2("gameId")
    val gameId: String,

    @b_2("externalCampaignId")
    val externalCampaignId: String,

    @b_2("externalWageringFactor")
    val externalWageringFactor: Int,

    @b_2("cause")
    val cause: CauseDTO,

    @b_2("accountName")
    val accountName: String
)
