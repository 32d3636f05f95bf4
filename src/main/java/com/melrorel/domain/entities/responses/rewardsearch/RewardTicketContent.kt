package com.melrorel.domain.entities.responses.rewardsearch

import nj.b_2

/**
 * Every field is nullable, so display code must allow for any missing part.
 */
data class RewardTicketContent(
    @field:b_2("Make")
    val make: String?,
    @field:b_2("Model")
    val model: String?,
    @field:b_2("RewardText")
    val rewardText: String?,
    @field:b_2("ThumbnailImage")
    val thumbnailImage: String?
)
