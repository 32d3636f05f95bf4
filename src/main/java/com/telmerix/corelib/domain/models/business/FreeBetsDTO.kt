package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

data class FreeBetsDTO(
    @field:JsonFieldName("active")
    val active: Boolean? = null,

    @field:JsonFieldName("amount")
    val amount: Double? = null,

    @field:JsonFieldName("createdAt")
    val createdAt: Long? = null,

    @field:JsonFieldName("updatedAt")
    val updatedAt: Long? = null,

    @field:JsonFieldName("priority")
    val priority: Int? = null,

    @field:JsonFieldName("type")
    val type: String? = null,

    @field:JsonFieldName("expireAt")
    val expireAt: Long? = null,

    @field:JsonFieldName("grantedAmount")
    val grantedAmount: Int? = null,

    @field:JsonFieldName("releaseMaxCapping")
    val releaseMaxCapping: Int? = null,

    @field:JsonFieldName("turnOverFactor")
    val turnOverFactor: Int? = null,

    @field:JsonFieldName("turnOver")
    val turnOver: Int? = null,

    @field:JsonFieldName("gameProviderId")
    val gameProviderId: String? = null,

    @field:JsonFieldName("externalCampaignId")
    val externalCampaignId: String? = null,

    @field:JsonFieldName("cause")
    val cause: CauseDTO? = null,

    @field:JsonFieldName("games")
    val games: List<FreeSpinsGameConfig>? = null,

    @field:JsonFieldName("accountingExtraData")
    val accountingExtraData: AccountingExtraDataDTO? = null,

    @field:JsonFieldName("accountName")
    val accountName: String? = null
)
