/*
 * Models an activated reward card that the LobbyItem interface can carry, with a secondary
 * constructor for text-only cards.
 */
package app.rewards.model

/**
 * The same card fields as ClaimedReward, plus a flag for the active badge.
 */
data class ActivatedReward(
    val rewardId: String,
    val iconUrl: String,
    override val backgroundImageUrl: String,
    val brandLabel: String,
    val title: String,
    val description: String,
    val worthText: String,
    val includesText: String,
    val showActiveBadge: Boolean
) : LobbyItem {

    /**
     * Fills rewardId, iconUrl and backgroundImageUrl with empty strings and turns the active badge
     * off.
     */
    constructor(brandLabel: String, title: String, description: String, worthText: String, includesText: String): this(
        rewardId = "",
        iconUrl = "",
        backgroundImageUrl = "",
        brandLabel = brandLabel,
        title = title,
        description = description,
        worthText = worthText,
        includesText = includesText,
        showActiveBadge = false,
    )
}
