/*
 * Holds the display text for one benefit row, with its icon type and the parts to show in bold.
 */
package app.subscription

data class BenefitUi(
    val multiplier: String,
    val title: String,
    val entries: String,
    val description: String,
    val boldParts: List<String>,
    val icon: BenefitType
)
