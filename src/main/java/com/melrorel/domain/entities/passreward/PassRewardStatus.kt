package com.melrorel.domain.entities.passreward

/**
 * Status of a pass reward item.
 */
enum class PassRewardStatus {
    /**
     * While locked, an item may show lockedDisplayName instead of displayName.
     */
    LOCKED,
    COMING_SOON,
    CLAIMABLE,
    CLAIMED,
    ACTIVE
}
