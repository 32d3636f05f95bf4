/*
 * Wraps a mutable ArrayList of pass reward items for a timeline.
 */
package app.rewards.model

data class PassRewardsTimelineState(
    val items: ArrayList<PassRewardItem>
) {
}
