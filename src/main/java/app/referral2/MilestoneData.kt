/*
 * One referral milestone: its target and progress, title, completion flag, optional reward and
 * icon style.
 */
package app.referral2

data class MilestoneData(
    val isCompleted: Boolean,
    val numberOfReferrals: Int,
    val numberOfReferralsObtained: Int,
    val title: String,
    val rewardData: RewardData?,
    val iconType: DestinationStyle
)
