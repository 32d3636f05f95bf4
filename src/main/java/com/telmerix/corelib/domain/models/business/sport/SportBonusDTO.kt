/*
 * Gson model for one sport bonus that nests its accounting data and its cause, with each JSON key
 * mapped to the property of the same name.
 */
package com.telmerix.corelib.domain.models.business.sport

import com.google.gson.annotations.SerializedName

/**
 * createdAt, updatedAt and expireAt are Long values; amount, grantedAmount and releaseMaxCapping
 * are Double; the two factors are Int. No property has a default, so the constructor needs all of
 * them.
 */
data class SportBonusDTO(
    @SerializedName("active")
    val active: Boolean,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("createdAt")
    val createdAt: Long,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("updatedAt")
    val updatedAt: Long,

    @SerializedName("accountingExtraData")
    val accountingExtraData: AccountingExtraDataDTO,

    @SerializedName("type")
    val type: String,

    @SerializedName("expireAt")
    val expireAt: Long,

    @SerializedName("grantedAmount")
    val grantedAmount: Double,

    @SerializedName("releaseMaxCapping")
    val releaseMaxCapping: Double,

    @SerializedName("turnOverFactor")
    val turnOverFactor: Int,

    @SerializedName("gameProviderId")
    val gameProviderId: String,

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("externalCampaignId")
    val externalCampaignId: String,

    @SerializedName("externalWageringFactor")
    val externalWageringFactor: Int,

    @SerializedName("cause")
    val cause: CauseDTO,

    @SerializedName("accountName")
    val accountName: String
)
