package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * referredFriends defaults to zero but is still nullable, so null can occur.
 */
data class ReferralDetailsResponse(
    @b_2("referralUrl")
    val referralUrl: String? = null,
    @b_2("referredFriends")
    val referredFriends: Int? = 0
)
