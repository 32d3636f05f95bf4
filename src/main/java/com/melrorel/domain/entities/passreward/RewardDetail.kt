/*
 * Holds one pass reward's full details as a single immutable value: partner branding, monetary
 * value, unlock timing, timeline position, claim and voucher state, and how-to steps. Nullable
 * fields may be absent.
 */
package com.melrorel.domain.entities.passreward

/**
 * As a data class, equality and hashCode compare all thirty properties, lists by content. Every
 * property is val, so copy() is the way to get a changed instance.
 */
data class RewardDetail(
    val id: String,
    val rewardType: PassRewardItemType,
    val isInternal: Boolean,
    val status: PassRewardStatus,
    val displayName: String,
    val lockedDisplayName: String?,
    val description: String,
    val partnerName: String,
    val partnerSlug: String,
    val partnerLogoUrl: String,
    val iconUrl: String,
    val backgroundImageUrl: String,
    val monetaryValue: Double,
    val currency: String,
    val valueDescription: String,
    val quantity: Int?,
    val requiresAddress: Boolean,
    val allowedCountries: List<String>,
    val displayBeforeUnlock: Boolean,
    val unlockDate: String?,
    val daysUntilUnlock: Int?,
    val timelineOrder: Int,
    val timelineIconType: PassTimelineIconType,
    val claimId: String?,
    val claimType: PassClaimType?,
    val fulfillmentStatus: PassFulfillmentStatus?,
    val voucherCode: String?,
    val voucherExpiresAt: String?,
    val whatsIncluded: List<String>,
    val howToGetIt: List<RewardDetailHowToStep>
)
