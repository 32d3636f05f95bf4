package app.rewards.model

/**
 * A reward card of the pass rewards lobby: ActivatedReward, ClaimableReward or ClaimedReward.
 */
sealed interface LobbyItem {
    val backgroundImageUrl: String
}
