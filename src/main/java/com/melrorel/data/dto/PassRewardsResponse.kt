/*
 * Holds the pass-rewards payload as Gson reads it, mapping PascalCase JSON keys, with every field
 * nullable until toModel applies defaults.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

data class PassRewardsResponse(
    @SerializedName("MemberRewards") val memberRewards: List<PassRewardItemResponse>?,
    @SerializedName("MemberPerks") val memberPerks: List<PassRewardItemResponse>?,
    @SerializedName("PerksUnlocked") val perksUnlocked: Boolean?,
    @SerializedName("PerksUnlockDate") val perksUnlockDate: String?,
    @SerializedName("PerksTotalValue") val perksTotalValue: Double?
)
