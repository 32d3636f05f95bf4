/*
 * Holds subscription button texts and whether a discount campaign applies.
 */
package app.subscription

data class SubscriptionButtonState(
    val isDiscountCampaign: Boolean,
    val mainText: String?,
    val subText: String?,
)
