/*
 * Holds one reward item as Gson deserializes it from a JSON response, keeping reward details,
 * unlock timing and claim state together in one flat data class.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

data class PassRewardItemResponse(
    // Reward info
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("RewardType") val rewardType: String?,
    @field:SerializedName("IsInternal") val isInternal: Boolean?,
    @field:SerializedName("Status") val status: String?,
    @field:SerializedName("DisplayName") val displayName: String?,
    @field:SerializedName("LockedDisplayName") val lockedDisplayName: String?,
    @field:SerializedName("Description") val description: String?,
    @field:SerializedName("PartnerName") val partnerName: String?,
    @field:SerializedName("PartnerSlug") val partnerSlug: String?,
    @field:SerializedName("PartnerLogoUrl") val partnerLogoUrl: String?,
    @field:SerializedName("IconUrl") val iconUrl: String?,
    @field:SerializedName("BackgroundImageUrl") val backgroundImageUrl: String?,
    @field:SerializedName("MonetaryValue") val monetaryValue: Double?,
    @field:SerializedName("Currency") val currency: String?,
    @field:SerializedName("ValueDescription") val valueDescription: String?,
    @field:SerializedName("Quantity") val quantity: Int?,
    @field:SerializedName("RequiresAddress") val requiresAddress: Boolean?,
    @field:SerializedName("AllowedCountries") val allowedCountries: List<String>?,
    // Timing info
    @field:SerializedName("DisplayBeforeUnlock") val displayBeforeUnlock: Boolean?,
    @field:SerializedName("UnlockDate") val unlockDate: String?,
    @field:SerializedName("DaysUntilUnlock") val daysUntilUnlock: Int?,
    @field:SerializedName("TimelineOrder") val timelineOrder: Int?,
    @field:SerializedName("TimelineIconType") val timelineIconType: String?,
    // Claim info
    @field:SerializedName("ClaimId") val claimId: String?,
    @field:SerializedName("ClaimType") val claimType: String?,
    @field:SerializedName("FulfillmentStatus") val fulfillmentStatus: String?,
    @field:SerializedName("VoucherCode") val voucherCode: String?,
    @field:SerializedName("VoucherExpiresAt") val voucherExpiresAt: String?
)
