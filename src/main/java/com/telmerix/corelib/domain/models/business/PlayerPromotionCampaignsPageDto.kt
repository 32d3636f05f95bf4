package com.telmerix.corelib.domain.models.business

import nj.b_2

/** Represents paginated page result for player promotion campaigns */
data class PlayerPromotionCampaignsPageDto(
    /** Total count of promotional campaigns */
    @b_2("totalCount")
    val totalCount: Int,

    /** Collection of promotional campaigns */
    @b_2("data")
    val data: List<PlayerPromotionCampaignDto>?,
)
