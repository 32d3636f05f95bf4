package app.referral2

/**
 * The milestones list is untyped; the two credit fields are plain Ints.
 */
data class Milestone(
    val milestones: ArrayList<*>,
    val potentialMilestoneCredit: Int,
    val earnedMilestoneCredit: Int
)
