package com.melrorel.data.dto

import nj.b_2

/**
 * Every property is nullable and has no default, so callers must pass all 28 values and readers
 * must handle null for each. Dates, status and type values stay raw strings here. As a data class,
 * its equality, hashCode, copy and toString cover every property, voucherCode included.
 */
data class PassRewardItemResponse(
    // Reward info
    @field:b_2("Id") val id: String?,
    @field:b_2("RewardType") val rewardType: String?,
    @field:b_2("IsInternal") val isInternal: Boolean?,
    @field:b_2("Status") val status: String?,
    @field:b_2("DisplayName") val displayName: String?,
    @field:b_2("LockedDisplayName") val lockedDisplayName: String?,
    @field:b_2("Description") val description: String?,
    @field:b_2("PartnerName") val partnerName: String?,
    @field:b_2("PartnerSlug") val partnerSlug: String?,
    @field:b_2("PartnerLogoUrl") val partnerLogoUrl: String?,
    @field:b_2("IconUrl") val iconUrl: String?,
    @field:b_2("BackgroundImageUrl") val backgroundImageUrl: String?,
    @field:b_2("MonetaryValue") val monetaryValue: Double?,
    @field:b_2("Currency") val currency: String?,
    @field:b_2("ValueDescription") val valueDescription: String?,
    @field:b_2("Quantity") val quantity: Int?,
    @field:b_2("RequiresAddress") val requiresAddress: Boolean?,
    @field:b_2("AllowedCountries") val allowedCountries: List<String>?,
    // Timing info
    @field:b_2("DisplayBeforeUnlock") val displayBeforeUnlock: Boolean?,
    @field:b_2("UnlockDate") val unlockDate: String?,
    @field:b_2("DaysUntilUnlock") val daysUntilUnlock: Int?,
    @field:b_2("TimelineOrder") val timelineOrder: Int?,
    @field:b_2("TimelineIconType") val timelineIconType: String?,
    // Claim info
    @field:b_2("ClaimId") val claimId: String?,
    @field:b_2("ClaimType") val claimType: String?,
    @field:b_2("FulfillmentStatus") val fulfillmentStatus: String?,
    @field:b_2("VoucherCode") val voucherCode: String?,
    @field:b_2("VoucherExpiresAt") val voucherExpiresAt: String?
)
