/*
 * Groups referral and invite counts, a nullable per-invite cash amount and the friends' gift.
 */
package app.home

data class HowItWorks(
    val currentReferrals: Int,
    val maximumInvites: Int,
    val cashPerInvite: Int?,
    val giftForFriends: GiftForFriends,
)
