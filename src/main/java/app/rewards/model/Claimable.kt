/*
 * Models a reward card that can still be claimed; claimableDaysRemaining is nullable, so a card
 * may carry no day count.
 */
package app.rewards.model

data class ClaimableReward(
    val rewardId: String,
    val iconUrl: String,
    override val backgroundImageUrl: String,
    val brandLabel: String,
    val title: String,
    val description: String,
    val worthText: String,
    val includesText: String,
    val claimableDaysRemaining: Int?,
) : LobbyItem
