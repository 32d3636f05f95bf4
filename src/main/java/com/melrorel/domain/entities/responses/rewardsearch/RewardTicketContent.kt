/*
 * Display text and an image reference for a reward ticket; every field is nullable, so Gson leaves
 * any missing key as null.
 */
package com.melrorel.domain.entities.responses.rewardsearch

import com.google.gson.annotations.SerializedName

data class RewardTicketContent(
    @field:SerializedName("Make")
    val make: String?,
    @field:SerializedName("Model")
    val model: String?,
    @field:SerializedName("RewardText")
    val rewardText: String?,
    @field:SerializedName("ThumbnailImage")
    val thumbnailImage: String?
)
