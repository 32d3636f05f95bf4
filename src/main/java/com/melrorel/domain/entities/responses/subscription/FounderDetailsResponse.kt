/*
 * Gson-mapped details for one founder: referral link, referred-friend count, potential prize, rank
 * and rank change.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a JSON key that is absent leaves that value null.
 */
data class FounderDetailsResponse(@field:SerializedName("referralUrl") val referralUrl: String? = null,
                                  @field:SerializedName("referredFriends") val referredFriends: Int? = null,
                                  @field:SerializedName("potentialPrize") val potentialPrize: Int? = null,
                                  @field:SerializedName("placesDiffSinceLastUpdate") val placesDiffSinceLastUpdate: Int? = null,
                                  @field:SerializedName("rank") val rank: Int? = null)
