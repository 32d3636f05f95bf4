package com.melrorel.domain.entities.passreward

/**
 * A single reward in the pass detail reward timeline.
 */
data class PassRewardItem(
    val id: String,

    // === Reward Identity ===

    val rewardType: PassRewardItemType,

    val isInternal: Boolean,

    val status: PassRewardStatus,

    // === Display ===

    val displayName: String,

    /** Display name shown while the reward is locked. */
    val lockedDisplayName: String?,

    val description: String,

    /** Partner/sender name. */
    val partnerName: String,

    val partnerSlug: String,

    /** Partner logo URL for the avatar. */
    val partnerLogoUrl: String,

    val iconUrl: String,

    val backgroundImageUrl: String,

    // === Value ===

    val monetaryValue: Double,

    val currency: String,

    /** Formatted currency/amount string. */
    val valueDescription: String,

    val quantity: Int?,

    // === Address ===

    /** True if the reward has to be shipped to an address. */
    val requiresAddress: Boolean,

    /** Allowed shipping countries. */
    val allowedCountries: List<String>,

    // === Timeline ===

    /** Whether the reward is shown before it is unlocked. */
    val displayBeforeUnlock: Boolean,

    val unlockDate: String?,

    val daysUntilUnlock: Int?,

    /** Position in the timeline. */
    val timelineOrder: Int,

    val timelineIconType: PassTimelineIconType,

    // === Claim Info ===

    val claimId: String?,

    val claimType: PassClaimType?,

    val fulfillmentStatus: PassFulfillmentStatus?,

    /** Voucher code of a claimed voucher item. */
    val voucherCode: String?,

    /** Expiration date of a claimed voucher item's code. */
    val voucherExpiresAt: String?
)
