/*
 * Campaign-join data is read by Gson: a name, two descriptions and a nested promotion list.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable but have no defaults, so Kotlin callers must pass all four.
 */
data class PromotionJoinToCampaign(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("promotion")
    val promotion: List<PromotionResponseDtoV2>?
)
