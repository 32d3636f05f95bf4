package com.melrorel.data.dto

import nj.b_2

/**
 * Every field is nullable so a missing key still parses, and toModel supplies the defaults.
 */
data class PassRewardsResponse(
    @b_2("MemberRewards") val memberRewards: List<PassRewardItemResponse>?,
    @b_2("MemberPerks") val memberPerks: List<PassRewardItemResponse>?,
    @b_2("PerksUnlocked") val perksUnlocked: Boolean?,
    @b_2("PerksUnlockDate") val perksUnlockDate: String?,
    @b_2("PerksTotalValue") val perksTotalValue: Double?
)
