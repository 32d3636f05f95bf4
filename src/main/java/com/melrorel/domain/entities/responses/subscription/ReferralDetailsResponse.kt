/*
 * Referral response; both fields are nullable and default to null and zero respectively.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class ReferralDetailsResponse(
    @SerializedName("referralUrl")
    val referralUrl: String? = null,
    @SerializedName("referredFriends")
    val referredFriends: Int? = 0
)
