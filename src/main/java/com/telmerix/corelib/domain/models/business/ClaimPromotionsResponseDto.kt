package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only title, name, eventType and campaignId must be passed. The remaining fields default to null,
 * so promotions, expiry and condition results can be left out.
 */
data class ClaimPromotionsResponseDto(
    @b_2("title")
    val title: String?,
    @b_2("name")
    val name: String?,
    @b_2("eventType")
    val eventType: String?,
    @b_2("campaignId")
    val campaignId: String?,
    @b_2("promotions")
    val promotions: List<PromotionDetail>? = null,
    @b_2("expireAtTs")
    val expireAtTs: Long? = null,
    @b_2("expiresOnCampaignEnd")
    val expiresOnCampaignEnd: Boolean? = null,
    @b_2("claimConditionsResults")
    val claimConditionsResults: List<ClaimConditionResult>? = null,
    @b_2("id")
    val id: String? = null
)
