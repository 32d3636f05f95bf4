/*
 * Holds a promotion claim record mapped by Gson: its title, name, event type and campaign id, its
 * promotions, expiry settings and per-condition claim results, with every field nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every field after campaignId defaults to null, so Kotlin callers may build an instance from the
 * first four values alone.
 */
data class ClaimPromotionsResponseDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("promotions")
    val promotions: List<PromotionDetail>? = null,
    @SerializedName("expireAtTs")
    val expireAtTs: Long? = null,
    @SerializedName("expiresOnCampaignEnd")
    val expiresOnCampaignEnd: Boolean? = null,
    @SerializedName("claimConditionsResults")
    val claimConditionsResults: List<ClaimConditionResult>? = null,
    @SerializedName("id")
    val id: String? = null
)
