package com.melrorel.domain.entities.responses.subscription

import serialization.JsonFieldName

/**
 * Every field is nullable with a null default, so missing JSON keys stay null instead of failing.
 */
data class FounderDetailsResponse(@field:JsonFieldName("referralUrl") val referralUrl: String? = null,
                                  @field:JsonFieldName("referredFriends") val referredFriends: Int? = null,
                                  @field:JsonFieldName("potentialPrize") val potentialPrize: Int? = null,
                                  @field:JsonFieldName("placesDiffSinceLastUpdate") val placesDiffSinceLastUpdate: Int? = null,
                                  @field:JsonFieldName("rank") val rank: Int? = null)
