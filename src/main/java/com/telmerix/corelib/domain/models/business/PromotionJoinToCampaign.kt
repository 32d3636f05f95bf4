package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * No defaults: every field must be passed, though each may be null.
 */
data class PromotionJoinToCampaign(
    @b_2("name")
    val name: String?,
    @b_2("description")
    val description: String?,
    @b_2("shortDescription")
    val shortDescription: String?,
    @b_2("promotion")
    val promotion: List<PromotionResponseDtoV2>?
)
