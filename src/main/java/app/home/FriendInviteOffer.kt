package app.home

import app.shared.RafPageState

/**
 * First visit of the Refer-a-Friend page: the offer of the pre-subscription modal, how many friends
 * may be invited and the credit per friend; [subscriptionCreditCopy] is the gift a friend gets.
 */
data class FriendInviteOffer(
    val offerTitle: String,
    val maxReferral: Int,
    val creditAmount: Int,
    val subscriptionCreditCopy: String,
) : RafPageState
