package app.home

import app.referral2.MilestoneData
import app.referral2.RewardData

/**
 * The Refer-a-Friend drawer: how the programme works, the user's invites, and the milestones with
 * the next one's reward. [milestoneProgress] is the share of the next milestone reached.
 */
data class DrawerContent(
    val howItWorks: HowItWorks,
    val maximumInvites: Int,
    val referredFriends: Int,
    val rewardTotal: Int,
    val milestonesToGo: Int,
    val milestonesReached: Int,
    val reachedMilestoneAward: String,
    val latestMilestoneReward: RewardData?,
    val friendsToGo: Int,
    val milestones: List<MilestoneData>,
    val milestoneProgress: Float,
)
