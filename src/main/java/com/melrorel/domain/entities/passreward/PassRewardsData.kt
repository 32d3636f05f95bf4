package com.melrorel.domain.entities.passreward

/**
 * All rewards and perks data for the Pass & Rewards screen.
 *
 * @property memberRewards The member's rewards.
 * @property memberPerks The member's perks.
 * @property perksUnlocked Whether perks section is unlocked.
 * @property perksUnlockDate Formatted date string for when perks unlock.
 * @property perksTotalValue Total value of perks section.
 */
data class PassRewardsData(
    val memberRewards: List<PassRewardItem>,
    val memberPerks: List<PassRewardItem>,
    val perksUnlocked: Boolean,
    val perksUnlockDate: String,
    val perksTotalValue: Double,
)
