/*
 * One reward or perk card as shown on screen, holding ready-to-display text, image URLs, and its
 * card and reward types.
 */
package app.di

import com.melrorel.domain.entities.passreward.CardType
import com.melrorel.domain.entities.passreward.RewardType

/**
 * No field has a default, so every one must be supplied; only claimableDaysRemaining may be null,
 * which allows a card with no claim countdown.
 */
data class RewardCardItem(
    val id: String,
    val type: CardType,
    val rewardType: RewardType,
    val iconUrl: String,
    val backgroundImageUrl: String,
    val brandLabel: String,
    val title: String,
    val description: String,
    val worthText: String,
    val includesText: String,
    val claimableDaysRemaining: Int?
) {

    // Printed under the short name "CardItem".
    override fun toString(): String =
        "CardItem(id=$id, type=$type, rewardType=$rewardType, iconUrl=$iconUrl, " +
            "backgroundImageUrl=$backgroundImageUrl, brandLabel=$brandLabel, title=$title, " +
            "description=$description, worthText=$worthText, includesText=$includesText, " +
            "claimableDaysRemaining=$claimableDaysRemaining)"
}
