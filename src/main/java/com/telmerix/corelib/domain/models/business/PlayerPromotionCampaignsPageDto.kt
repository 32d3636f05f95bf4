package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** Represents paginated page result for player promotion campaigns */
data class PlayerPromotionCampaignsPageDto(
    /** Total count of promotional campaigns */
    @SerializedName("totalCount")
    val totalCount: Int,

    /** Collection of promotional campaigns */
    @SerializedName("data")
    val data: List<PlayerPromotionCampaignDto>?,
)
