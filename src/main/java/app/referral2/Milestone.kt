package app.referral2

/**
 * The referral milestones, with the credit they offer in all and the credit already earned.
 */
data class Milestone(
    val milestones: ArrayList<MilestoneData>,
    val potentialMilestoneCredit: Int,
    val earnedMilestoneCredit: Int
)
