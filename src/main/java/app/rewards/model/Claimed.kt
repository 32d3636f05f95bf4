package app.rewards.model

/**
 * The same fields as ClaimableReward, without the days-remaining count.
 */
data class ClaimedReward(
    val rewardId: String,
    val iconUrl: String,
    override val backgroundImageUrl: String,
    val brandLabel: String,
    val title: String,
    val description: String,
    val worthText: String,
    val includesText: String,
) : LobbyItem
