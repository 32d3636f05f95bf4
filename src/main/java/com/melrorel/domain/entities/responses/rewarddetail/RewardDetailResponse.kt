package com.melrorel.domain.entities.responses.rewarddetail

import nj.b_2

/**
 * Every property is nullable and has no default, so each one must be passed explicitly, and
 * callers must handle null for all of them, including both lists and the nested how-to steps.
 * Renaming a property leaves its PascalCase b_2 string unchanged.
 */
data class RewardDetailResponse(
    @b_2("Id") val id: String?,
    @b_2("RewardType") val rewardType: String?,
    @b_2("IsInternal") val isInternal: Boolean?,
    @b_2("Status") val status: String?,
    @b_2("DisplayName") val displayName: String?,
    @b_2("LockedDisplayName") val lockedDisplayName: String?,
    @b_2("Description") val description: String?,
    @b_2("PartnerName") val partnerName: String?,
    @b_2("PartnerSlug") val partnerSlug: String?,
    @b_2("PartnerLogoUrl") val partnerLogoUrl: String?,
    @b_2("IconUrl") val iconUrl: String?,
    @b_2("BackgroundImageUrl") val backgroundImageUrl: String?,
    @b_2("MonetaryValue") val monetaryValue: Double?,
    @b_2("Currency") val currency: String?,
    @b_2("ValueDescription") val valueDescription: String?,
    @b_2("Quantity") val quantity: Int?,
    @b_2("RequiresAddress") val requiresAddress: Boolean?,
    @b_2("AllowedCountries") val allowedCountries: List<String>?,
    @b_2("DisplayBeforeUnlock") val displayBeforeUnlock: Boolean?,
    @b_2("UnlockDate") val unlockDate: String?,
    @b_2("DaysUntilUnlock") val daysUntilUnlock: Int?,
    @b_2("TimelineOrder") val timelineOrder: Int?,
    @b_2("TimelineIconType") val timelineIconType: String?,
    @b_2("ClaimId") val claimId: String?,
    @b_2("ClaimType") val claimType: String?,
    @b_2("FulfillmentStatus") val fulfillmentStatus: String?,
    @b_2("VoucherCode") val voucherCode: String?,
    @b_2("VoucherExpiresAt") val voucherExpiresAt: String?,
    @b_2("WhatsIncluded") val whatsIncluded: List<String>?,
    @b_2("HowToGetIt") val howToGetIt: List<RewardDetailHowToStepResponse>?,
)
