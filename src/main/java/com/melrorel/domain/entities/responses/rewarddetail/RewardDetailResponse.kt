package com.melrorel.domain.entities.responses.rewarddetail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so each one must be passed explicitly, and
 * callers must handle null for all of them, including both lists and the nested how-to steps.
 * Renaming a property leaves its PascalCase @SerializedName string unchanged.
 */
data class RewardDetailResponse(
    @SerializedName("Id") val id: String?,
    @SerializedName("RewardType") val rewardType: String?,
    @SerializedName("IsInternal") val isInternal: Boolean?,
    @SerializedName("Status") val status: String?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("LockedDisplayName") val lockedDisplayName: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("PartnerName") val partnerName: String?,
    @SerializedName("PartnerSlug") val partnerSlug: String?,
    @SerializedName("PartnerLogoUrl") val partnerLogoUrl: String?,
    @SerializedName("IconUrl") val iconUrl: String?,
    @SerializedName("BackgroundImageUrl") val backgroundImageUrl: String?,
    @SerializedName("MonetaryValue") val monetaryValue: Double?,
    @SerializedName("Currency") val currency: String?,
    @SerializedName("ValueDescription") val valueDescription: String?,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("RequiresAddress") val requiresAddress: Boolean?,
    @SerializedName("AllowedCountries") val allowedCountries: List<String>?,
    @SerializedName("DisplayBeforeUnlock") val displayBeforeUnlock: Boolean?,
    @SerializedName("UnlockDate") val unlockDate: String?,
    @SerializedName("DaysUntilUnlock") val daysUntilUnlock: Int?,
    @SerializedName("TimelineOrder") val timelineOrder: Int?,
    @SerializedName("TimelineIconType") val timelineIconType: String?,
    @SerializedName("ClaimId") val claimId: String?,
    @SerializedName("ClaimType") val claimType: String?,
    @SerializedName("FulfillmentStatus") val fulfillmentStatus: String?,
    @SerializedName("VoucherCode") val voucherCode: String?,
    @SerializedName("VoucherExpiresAt") val voucherExpiresAt: String?,
    @SerializedName("WhatsIncluded") val whatsIncluded: List<String>?,
    @SerializedName("HowToGetIt") val howToGetIt: List<RewardDetailHowToStepResponse>?,
)
