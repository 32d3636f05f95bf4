/*
 * Defines three pass tiers; PassRewardsSavings.currentTier holds one of them or null.
 */
package com.melrorel.domain.entities.passreward

enum class PassTier {
    ESSENTIAL,
    PREMIUM,
    ULTIMATE;
}
