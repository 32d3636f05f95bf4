/*
 * Reward for a milestone: formatted text, money amount and optional extras.
 */
package app.referral2

data class RewardData(
    val rewardFormatted: String,
    val rewardMoney: Int,
    val extraRewards: String?
)
