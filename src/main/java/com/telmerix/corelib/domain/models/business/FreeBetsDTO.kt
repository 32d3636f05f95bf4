/*
 * Holds one free-bet record as Gson reads it from JSON, with each JSON key mapped to the property
 * of the same name. Nested cause, game and accounting data are carried as their own DTO types.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class FreeBetsDTO(
    @field:SerializedName("active")
    val active: Boolean? = null,

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("createdAt")
    val createdAt: Long? = null,

    @field:SerializedName("updatedAt")
    val updatedAt: Long? = null,

    @field:SerializedName("priority")
    val priority: Int? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("expireAt")
    val expireAt: Long? = null,

    @field:SerializedName("grantedAmount")
    val grantedAmount: Int? = null,

    @field:SerializedName("releaseMaxCapping")
    val releaseMaxCapping: Int? = null,

    @field:SerializedName("turnOverFactor")
    val turnOverFactor: Int? = null,

    @field:SerializedName("turnOver")
    val turnOver: Int? = null,

    @field:SerializedName("gameProviderId")
    val gameProviderId: String? = null,

    @field:SerializedName("externalCampaignId")
    val externalCampaignId: String? = null,

    @field:SerializedName("cause")
    val cause: CauseDTO? = null,

    @field:SerializedName("games")
    val games: List<FreeSpinsGameConfig>? = null,

    @field:SerializedName("accountingExtraData")
    val accountingExtraData: AccountingExtraDataDTO? = null,

    @field:SerializedName("accountName")
    val accountName: String? = null
)
