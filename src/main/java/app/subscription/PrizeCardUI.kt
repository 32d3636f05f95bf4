/*
 * Holds the display fields for one prize card: a perk icon and text labels.
 */
package app.subscription

data class PrizeCardUI(
    val icon: PerkType,
    val entries: String,
    val prefix: String,
    val description: String,
    val exclusiveTag: String
)
