/*
 * Describes everything the pass rewards screen shows: login and pass status, savings figures,
 * cashback, reward and perk cards with their lock countdowns, the timeline, the reward drawer, and
 * the loading and empty flags. Amounts are stored as display strings, and the cashback and claimed
 * amounts start at "£0". Rewards and perks start locked, with zero days left.
 */
package app.di

import app.drawer.RewardDrawerType

/**
 * toString prints fields only up to rewardDrawerType, under the name "State", so two states that
 * differ only in isLoading, isSavingsEmpty or showRewardsPerksEmpty print identically;
 * rewardDrawerType defaults to null.
 */
data class PassRewardsState(
    val isLoggedIn: Boolean = false,
    val hasBotbPass: Boolean = false,
    val totalSavings: String = "",
    val currentSavings: String = "",
    val savingsPeriod: String = "",
    val passSavingsAmount: String = "",
    val cashbackActive: Boolean = false,
    val cashbackAmount: String = "£0",
    val rewardsLocked: Boolean = true,
    val rewardsDaysLeft: Int = 0,
    val rewardsClaimed: Boolean = false,
    val rewardsClaimedAmount: String = "£0",
    val timelineItems: List<TimelineItem> = emptyList(),
    val rewardCards: List<RewardCardItem> = emptyList(),
    val perkCards: List<RewardCardItem> = emptyList(),
    val perksLocked: Boolean = true,
    val perksDaysLeft: Int = 0,
    val perksTotalValue: String = "",
    val showRewardDrawerSheet: Boolean = false,
    val rewardDrawerType: RewardDrawerType? = null,
    // Set by PassRewardsViewModel.buildState: no savings loaded yet (loading, savings empty), or no rewards or perks
    // saved and no cashback.
    val isLoading: Boolean = false,
    val isSavingsEmpty: Boolean = false,
    val showRewardsPerksEmpty: Boolean = false,
) {

    // Printed under the short name "State".
    override fun toString(): String =
        "State(isLoggedIn=$isLoggedIn, hasBotbPass=$hasBotbPass, totalSavings=$totalSavings, " +
            "currentSavings=$currentSavings, savingsPeriod=$savingsPeriod, " +
            "passSavingsAmount=$passSavingsAmount, cashbackActive=$cashbackActive, " +
            "cashbackAmount=$cashbackAmount, rewardsLocked=$rewardsLocked, " +
            "rewardsDaysLeft=$rewardsDaysLeft, rewardsClaimed=$rewardsClaimed, " +
            "rewardsClaimedAmount=$rewardsClaimedAmount, timelineItems=$timelineItems, " +
            "rewardCards=$rewardCards, perkCards=$perkCards, perksLocked=$perksLocked, " +
            "perksDaysLeft=$perksDaysLeft, perksTotalValue=$perksTotalValue, " +
            "showRewardDrawerSheet=$showRewardDrawerSheet, rewardDrawerType=$rewardDrawerType)"
}
